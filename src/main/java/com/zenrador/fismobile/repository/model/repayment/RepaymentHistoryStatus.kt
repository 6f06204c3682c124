/*
 * Maps the API's repayment processing code to an enum; the codes have gaps, such as 6 to 12.
 */
package com.zenrador.fismobile.repository.model.repayment

/**
 * Processing state of a repayment as the API codes it.
 */
enum class RepaymentHistoryStatus(val code: Int) {
    NEW(0),
    INITIAL_STEP_COMPLETE(1),
    FINAL_STEP_COMPLETE(2),
    INITIAL_AND_FINAL_STEP_COMPLETE(3),
    ACH_FAILURE(4),
    FAILURE_COMPLETE(5),
    FAILED_13(13),
    FAILED_15(15),
    PROCESSING_17(17),
    PAID_19(19),
    UNKNOWN(-1);

    companion object {
        /**
         * Null or unlisted codes, such as 14, give UNKNOWN, whose own code is -1.
         */
        fun fromCode(code: Int?): RepaymentHistoryStatus = values().firstOrNull { it.code == code } ?: UNKNOWN
    }
}
