package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * A stored receipt file as Base64 text.
 */
data class ApiReceiptsResponse(
    @Json(name = "FileFormat") val fileFormat: Int?,
    @Json(name = "FileName") val fileName: String?,
    @Json(name = "Base64") val base64: String?,
    @Json(name = "ContentLength") val contentLength: Long?
)
