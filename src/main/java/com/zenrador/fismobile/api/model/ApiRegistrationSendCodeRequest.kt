package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * Asks for a registration verification code by email or SMS.
 */
data class ApiRegistrationSendCodeRequest(
    @Json(name = "ForgotPassword") val forgotPassword: String?,
    @Json(name = "Email") val email: String?,
    @Json(name = "PhoneNumber") val phoneNumber: String?,
    @Json(name = "Pin") val pin: String?,
    @Json(name = "DOB") val dob: String?,
    @Json(name = "OrgName") val orgName: String?,
    @Json(name = "LastName") val lastName: String? = null,
    @Json(name = "FirstName") val firstName: String?,
    @Json(name = "Source") val source: Int
)
