/*
 * Maps the text status of a verification code check to an enum.
 */
package com.zenrador.fismobile.repository.model.signup

/**
 * Status of a verification code check; STATUS_0 means the code was accepted.
 */
enum class ValidationCodeStatus(val code: String) {
    STATUS_0("0"),
    STATUS_1("1"),
    UNKNOWN("");

    companion object {
        /**
         * The code is trimmed before comparing, so " 0 " gives STATUS_0, while null gives UNKNOWN.
         */
        fun fromString(code: String?): ValidationCodeStatus = values().firstOrNull { it.code == code?.trim() } ?: UNKNOWN
    }
}
