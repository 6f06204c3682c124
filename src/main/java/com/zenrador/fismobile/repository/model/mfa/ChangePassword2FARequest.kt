/*
 * Holds a password change authorized by a second-factor code and maps it to the API request.
 */
package com.zenrador.fismobile.repository.model.mfa

import com.zenrador.fismobile.api.model.ApiChangePassword2FARequest

/**
 * A new password with the second-factor code that allows it.
 */
data class ChangePassword2FARequest(
    val secondFactorCode: String,
    val password: String,
    val questionId: String,
    val usePhone: Boolean
)

/**
 * All four fields pass through in order.
 */
fun ChangePassword2FARequest.toApiChangePassword2FARequest() =
    ApiChangePassword2FARequest(secondFactorCode, password, questionId, usePhone)
