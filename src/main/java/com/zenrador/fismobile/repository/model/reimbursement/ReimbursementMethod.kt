/*
 * Maps the API's reimbursement method code to an enum and back, and toInt and
 * reimbursementMethodFromInt round-trip every listed code.
 */
package com.zenrador.fismobile.repository.model.reimbursement

/**
 * How reimbursements are paid to the participant, as the API codes it.
 */
enum class ReimbursementMethod(val code: Int) {
    UNSPECIFIED(-1),
    NONE(0),
    CHECK(1),
    DIRECT_DEPOSIT(2),
    CARD(3),
    EXTERNAL_CHECK(4),
    EXTERNAL_DIRECT_DEPOSIT(5),
    PAYROLL(6)
}

/**
 * Gives the code the API expects; DIRECT_DEPOSIT gives 2, and that 2 maps back to DIRECT_DEPOSIT.
 */
fun ReimbursementMethod.toInt(): Int = code

/** Unknown or missing codes give UNSPECIFIED. */
fun Int?.reimbursementMethodFromInt(): ReimbursementMethod =
    ReimbursementMethod.values().firstOrNull { it.code == this } ?: ReimbursementMethod.UNSPECIFIED
