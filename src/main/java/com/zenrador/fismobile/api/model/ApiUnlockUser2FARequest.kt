package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * The second-factor code that unlocks a user.
 */
data class ApiUnlockUser2FARequest(
    @Json(name = "UserName") val userName: String,
    @Json(name = "Code") val code: String,
    @Json(name = "Unlock") val unlock: Boolean
)
