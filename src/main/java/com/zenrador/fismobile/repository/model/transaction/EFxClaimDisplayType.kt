/*
 * Maps the API's FX claim display code to an enum.
 */
package com.zenrador.fismobile.repository.model.transaction

/**
 * Whether an FX claim is shown as a whole or per claim line.
 */
enum class EFxClaimDisplayType(val code: Int) {
    NONE(0),
    CLAIM(1),
    LINE(2);

    companion object {
        /**
         * Null or unlisted codes give NONE, the same as code 0.
         */
        fun fromInt(code: Int?): EFxClaimDisplayType = values().firstOrNull { it.code == code } ?: NONE
    }
}
