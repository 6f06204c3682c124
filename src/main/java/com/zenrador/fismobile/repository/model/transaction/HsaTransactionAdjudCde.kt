/*
 * Maps the API's HSA adjudication code to an enum; null or codes above 4 give UNKNOWN, like 0.
 */
package com.zenrador.fismobile.repository.model.transaction

/**
 * Adjudication state of an HSA transaction.
 */
enum class HsaTransactionAdjudCde(val code: Int) {
    UNKNOWN(0),
    NOT_REVIEWED(1),
    ELIGIBLE(2),
    INELIGIBLE(3),
    PENDING(4);

    companion object {
        fun fromInt(code: Int?): HsaTransactionAdjudCde = values().firstOrNull { it.code == code } ?: UNKNOWN
    }
}
