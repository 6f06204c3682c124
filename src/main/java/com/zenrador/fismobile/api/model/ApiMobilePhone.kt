package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * The participant's mobile number for text messages and its registration state.
 */
data class ApiMobilePhone(
    @Json(name = "PhoneNumber") val phoneNumber: String?,
    @Json(name = "RegisterStatus") val registerStatus: Int?
)
