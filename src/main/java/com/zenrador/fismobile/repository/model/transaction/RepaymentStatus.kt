/*
 * Decodes the integer repayment code of an activity entry into a status.
 */
package com.zenrador.fismobile.repository.model.transaction

/**
 * Repayment state of an activity entry with a balance due.
 */
enum class RepaymentStatus(val code: Int) {
    NONE(0),
    NOT_PAID(1),
    PENDING(2),
    PAID(3),
    FAILED(4);

    companion object {
        /**
         * A null code equals no entry's code, so null also ends at NONE, as does an unlisted code
         * such as 7.
         */
        fun fromInt(code: Int?): RepaymentStatus = values().firstOrNull { it.code == code } ?: NONE
    }
}
