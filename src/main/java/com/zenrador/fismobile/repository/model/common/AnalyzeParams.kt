package com.zenrador.fismobile.repository.model.common

/**
 * What a risk analysis request sends about the device and user.
 */
data class AnalyzeParams(
    val fileType: String,
    val deviceID: String,
    val appVersion: String? = null,
    val secondKey: String,
    val username: String? = null,
    val ip: String? = null
)
