package com.zenrador.fismobile.repository.model.investor

/**
 * An investor with its investment accounts.
 */
data class InvestorInfo(
    val investor: Investor,
    val accounts: List<InvestorAccountWithDetails>
)
