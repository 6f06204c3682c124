/*
 * Holds the new password for a user being unlocked and maps it to the API request.
 */
package com.zenrador.fismobile.repository.model.mfa

import com.zenrador.fismobile.api.model.ApiUnlockUserChangePasswordRequest

/**
 * The new password of a user whose account is being unlocked.
 */
data class UnlockUserChangePasswordRequest(
    val userName: String,
    val password: String
)

/**
 * The user name and password pass through unchanged.
 */
fun UnlockUserChangePasswordRequest.toApiUnlockUserChangePasswordRequest() =
    ApiUnlockUserChangePasswordRequest(userName, password)
