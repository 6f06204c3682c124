package com.zenrador.fismobile.api.model

/**
 * A container class for the API response contract.
 */
data class SmaInvestmentsInvestorAccount(
    val AccountId: String?,
    val InvestorId: String?,
    val AccountType: Int?,
    val TradingType: Int?,
    val Status: Int?
)
