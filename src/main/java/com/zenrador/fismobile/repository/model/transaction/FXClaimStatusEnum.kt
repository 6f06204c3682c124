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
    PAID(5);

    companion object {
        fun fromInt(code: Int?): FXClaimStatusEnum = values().firstOrNull { it.code == code } ?: NONE
    }
}
