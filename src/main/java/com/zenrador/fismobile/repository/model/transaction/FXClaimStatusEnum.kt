/*
 * Maps the API's FX claim line status code to an enum, with codes 0 to 13 in order.
 */
package com.zenrador.fismobile.repository.model.transaction

/**
 * Status of an FX (flex) claim line; the API sends the code, NONE when it sends none.
 */
enum class FXClaimStatusEnum(val code: Int) {
    NONE(0),
    NEW(1),
    ELIGIBLE_FOR_REIMBURSEMENT(2),
    REIMBURSED(3),
    PARTIALLY_REIMBURSED(4),
    PAID(5),
    // Adjudication outcomes the status labels and styles name.
    APPROVED(6),
    APPLIED_TO_DEDUCTIBLE(7),
    DENIED(8),
    REVERSED(9),
    OVERPAID(10),
    PARTIALLY_PAID(11),
    PARTIALLY_APPROVED(12),
    PAID_OUT_OF_POCKET(13);

    companion object {
        /**
         * A code outside 0 to 13, such as 14, and a null code both give NONE, so they read the
         * same as an explicit 0.
         */
        fun fromInt(code: Int?): FXClaimStatusEnum = values().firstOrNull { it.code == code } ?: NONE
    }
}
