package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * What a risk analysis request sends about the device and user.
 */
data class ApiAnalyzeParams(
    @Json(name = "FileType") val fileType: String,
    @Json(name = "DeviceID") val deviceID: String,
    @Json(name = "AppVersion") val appVersion: String?,
    @Json(name = "SecondKey") val secondKey: String,
    @Json(name = "UserName") val userName: String?,
    @Json(name = "Ip") val ip: String?
)
