package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * The login to create for a registering participant.
 */
data class ApiCreateUserParams(
    @Json(name = "AnalyzeParams") val analyzeParams: ApiAnalyzeParams,
    @Json(name = "Email") val email: String?,
    @Json(name = "Password") val password: String,
    @Json(name = "ConfirmPassword") val confirmPassword: String,
    @Json(name = "FirstName") val firstName: String,
    @Json(name = "LastName") val lastName: String,
    @Json(name = "PhoneNumber") val phoneNumber: String,
    @Json(name = "SecurityCode") val securityCode: String,
    @Json(name = "UserId") val userId: String
)
