/*
 * Maps the API's validation state code for the direct deposit account to an enum.
 */
package com.zenrador.fismobile.repository.model.profile

/**
 * Validation state of the direct deposit bank account, as the API codes it.
 */
enum class BankAccountValidationStatus(val code: Int) {
    UNKNOWN(0),
    PENDING_VALIDATION(1),
    ACTIVE(2),
    VALIDATION_REQUIRED(3),
    VALIDATION_FAILED(4);

    /**
     * fromInt compares every listed code with the given one, so a null code gives UNKNOWN, as does
     * an unlisted code such as 7.
     */
    companion object {
        /** Unknown codes give UNKNOWN. */
        fun fromInt(code: Int?): BankAccountValidationStatus = values().firstOrNull { it.code == code } ?: UNKNOWN
    }
}
