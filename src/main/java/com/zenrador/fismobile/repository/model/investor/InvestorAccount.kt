package com.zenrador.fismobile.repository.model.investor

/**
 * An investment account of an investor.
 */
data class InvestorAccount(
    val accountId: String?,
    val investorId: String?,
    val accountType: Int?,
    val tradingType: Int?,
    val status: Int?
)
