package com.zenrador.fismobile.repository.model.signup

/**
 * The result of checking a verification code.
 */
data class RegistrationValidationResponse(
    val errorCode: String?,
    val errorDescription: String?,
    val status: ValidationCodeStatus
)
