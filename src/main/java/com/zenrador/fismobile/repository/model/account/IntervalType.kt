/*
 * Maps the API's integer interval code to a period, defaulting to None.
 */
package com.zenrador.fismobile.repository.model.account

/**
 * Period of an account's spending limit.
 */
enum class IntervalType(val code: Int) {
    None(0),
    Month(1),
    Quarter(2),
    Year(3);

    /**
     * valueOf(Int) is an overload separate from the enum's own valueOf(String). It scans the
     * entries, so 2 gives Quarter and 9 gives None.
     */
    companion object {
        /** Unknown codes give None. */
        fun valueOf(code: Int): IntervalType = values().firstOrNull { it.code == code } ?: None
    }
}
