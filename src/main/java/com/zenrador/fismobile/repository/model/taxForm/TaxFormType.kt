/*
 * Maps the API's tax form delivery code to an enum; fromInt(2) gives PAPER, and 3 or null gives
 * UNKNOWN.
 */
package com.zenrador.fismobile.repository.model.taxForm

/**
 * How tax forms are delivered, as the API codes it.
 */
enum class TaxFormType(val intCode: Int) {
    UNKNOWN(0),
    EMAIL(1),
    PAPER(2);

    companion object {
        /** Unknown or missing codes give UNKNOWN. */
        fun fromInt(code: Int?): TaxFormType = values().firstOrNull { it.intCode == code } ?: UNKNOWN
    }
}
