/*
 * Gives names to the numeric cardholder account status codes.
 */
package com.zenrador.fismobile.repository.model.account

enum class CardholderAccountStatus(val code: Int) {
    UNKNONW(-1),
    ALL(0),
    NEW(1),
    ACTIVE(2),
    TEMP_INACTIVE(3),
    PERM_INACTIVE(4),
    TERMINATED(5),
    ENROLLMENT(6);

    companion object {
        /**
         * A null or unmatched code, such as 7, gives UNKNONW, which is also what -1 maps to.
         */
        fun valueOf(value: Int?): CardholderAccountStatus {
            return CardholderAccountStatus.values().firstOrNull { it.code == value } ?: UNKNONW
        }
    }
}
