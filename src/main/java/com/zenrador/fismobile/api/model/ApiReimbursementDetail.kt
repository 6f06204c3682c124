/*
 * Describes one reimbursement payment line: amount, dates, payee, payment method, and reimbursed
 * and reversal flags.
 */
package com.zenrador.fismobile.api.model

import java.util.Date

/**
 * Every property is nullable and has no default, so callers must pass each one, even if null, and
 * readers must check for null before use.
 */
data class ApiReimbursementDetail(
    val AccountType: String?,
    val Amount: Double?,
    val CheckNumber: String?,
    val ClaimLineNumber: Int?,
    val CustomDescription: String?,
    val Date: Date?,
    val FlexAcctKey: Long?,
    val Method: String?,
    val PaidTo: String?,
    val PrevPaidAmount: Double?,
    val Reimbursed: Boolean?,
    val ReversalDate: Date?,
    val Reversed: Boolean?,
    val CheckClearedDate: Date?,
    val PaymentId: String?,
    val PayoutMethod: String?
)
