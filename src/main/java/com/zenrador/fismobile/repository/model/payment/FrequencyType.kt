/*
 * Maps numeric frequency codes to named schedules. The positive codes are distinct powers of two
 * and ALL is -1, so fromInt(3) matches nothing and returns ALL.
 */
package com.zenrador.fismobile.repository.model.payment

enum class FrequencyType(val code: Int) {
    ALL(-1),
    NONE(0),
    DAILY(1),
    WEEKLY(2),
    BIMONTHLY(4),
    MONTHLY(8),
    QUARTERLY(16),
    YEARLY(32),
    SEMIMONTHLY(64),
    BIWEEKLY(128),
    ONCE (256);

    companion object {
        // Unknown or missing codes map to ALL
        fun fromInt(code: Int?) =
            values().firstOrNull { code != null && it.code == code } ?: ALL

    }
}
