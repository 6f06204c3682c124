package com.zenrador.fismobile.repository.model.repayment

import java.util.Date

/**
 * One online repayment the participant made.
 */
data class RepaymentHistory(
    val amount: Double,
    val bankAccountKey: Int,
    val bankAccountName: String,
    val requestDate: Date,
    val status: RepaymentHistoryStatus
)
