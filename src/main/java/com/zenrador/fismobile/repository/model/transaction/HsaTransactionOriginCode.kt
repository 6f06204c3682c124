/*
 * Maps the API's HSA transaction origin code to an enum; fromInt gives UNKNOWN for null, 0 or any
 * code above 5.
 */
package com.zenrador.fismobile.repository.model.transaction

/**
 * Where an HSA transaction came from.
 */
enum class HsaTransactionOriginCode(val code: Int) {
    UNKNOWN(0),
    CARD(1),
    ONLINE(2),
    MOBILE(3),
    PAYROLL(4),
    ADMIN(5);

    companion object {
        fun fromInt(code: Int?): HsaTransactionOriginCode = values().firstOrNull { it.code == code } ?: UNKNOWN
    }
}
