package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * A new password with the second-factor code that allows it.
 */
data class ApiChangePassword2FARequest(
    @Json(name = "SecondFactorCode") val secondFactorCode: String,
    @Json(name = "Password") val password: String,
    @Json(name = "QuestionId") val questionId: String,
    @Json(name = "UsePhone") val usePhone: Boolean
)
