package com.zenrador.fismobile.api.model

/**
 * A container class for the API response contract for SMA Investments Investor Account Cash Settlement
 */
data class SmaInvestmentsInvestorAccountCashSettlement(
    val UtcTime: String?,
    val Cash: Double?
)
