package com.zenrador.fismobile.repository.model.signup

/**
 * The ids of a sent verification code.
 */
data class RegistrationSendCodeResponse(
    val rsaId: String?,
    val transactionId: String?
)
