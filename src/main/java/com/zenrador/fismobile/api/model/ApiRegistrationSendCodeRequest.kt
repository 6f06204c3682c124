package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * Asks for a registration verification code by email or SMS. The callers fill the slots by
 * position (see RegistrationProvider): the first carries the chosen e-mail address (empty for a
 * text), pin the device id, dob the app version, orgName the chosen mobile number and firstName
 * the administrator id; the wire names say what each slot holds.
 */
data class ApiRegistrationSendCodeRequest(
    @Json(name = "Email") val forgotPassword: String?,
    @Json(name = "ContactEmail") val email: String?,
    @Json(name = "ContactPhone") val phoneNumber: String?,
    @Json(name = "DeviceId") val pin: String?,
    @Json(name = "AppVersion") val dob: String?,
    @Json(name = "PhoneNumber") val orgName: String?,
    @Json(name = "LastName") val lastName: String? = null,
    @Json(name = "TpaId") val firstName: String?,
    @Json(name = "Source") val source: Int
)
