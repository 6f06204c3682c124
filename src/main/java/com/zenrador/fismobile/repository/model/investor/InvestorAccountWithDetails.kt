package com.zenrador.fismobile.repository.model.investor

/**
 * An investment account with its summary.
 */
data class InvestorAccountWithDetails(
    val accountInfo: InvestorAccount,
    val summary: InvestorAccountSummary
)
