package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * An error body of the communication services.
 */
data class ApiCommunErrorResponse(
    @Json(name = "Message") val message: String?,
    @Json(name = "ErrorCode") val errorCode: Int?
)
