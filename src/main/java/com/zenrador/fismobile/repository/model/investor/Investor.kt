package com.zenrador.fismobile.repository.model.investor

/**
 * An investor at the investment partner and the HSA it invests for.
 */
data class Investor(
    val investorId: String?,
    val flexAcctId: String?
)
