package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * What a risk analysis request for unlocking an account sends.
 */
data class ApiAnalyzeParamsAccountUnlock(
    @Json(name = "Pan") val pan: String,
    @Json(name = "FileType") val fileType: String,
    @Json(name = "DeviceID") val deviceID: String,
    @Json(name = "Ip") val ip: String?,
    @Json(name = "SecondKey") val secondKey: String
)
