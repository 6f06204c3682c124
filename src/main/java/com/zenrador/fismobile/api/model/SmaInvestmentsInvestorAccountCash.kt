package com.zenrador.fismobile.api.model

/**
 * A container class for the API response contract for SMA Investments Investor Account Cash
 */
data class SmaInvestmentsInvestorAccountCash(
    val CashAvailableForTrade: Double?,
    val CashAvailableForWithdrawal: Double?,
    val CashBalance: Double,
    val CashSettlement: List<SmaInvestmentsInvestorAccountCashSettlement>?
)
