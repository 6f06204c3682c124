package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * Asks for a one-time code by SMS.
 */
data class ApiOOBSmsRequest(
    @Json(name = "AreaCode") val areaCode: String?,
    @Json(name = "CountryCode") val countryCode: String?,
    @Json(name = "PhoneNumber") val phoneNumber: String
)
