package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * The new password of a user whose account is being unlocked.
 */
data class ApiUnlockUserChangePasswordRequest(
    @Json(name = "UserName") val userName: String,
    @Json(name = "Password") val password: String
)
