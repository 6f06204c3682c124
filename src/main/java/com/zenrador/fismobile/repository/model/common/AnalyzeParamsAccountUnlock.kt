package com.zenrador.fismobile.repository.model.common

/**
 * What a risk analysis request for unlocking an account sends.
 */
data class AnalyzeParamsAccountUnlock(
    val pan: String,
    val fileType: String,
    val deviceID: String,
    val ip: String?,
    val secondKey: String
)
