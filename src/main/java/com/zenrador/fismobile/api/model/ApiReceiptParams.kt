package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * A receipt image sent with an upload.
 */
data class ApiReceiptParams(
    @Json(name = "FileFormat") val fileFormat: Int,
    @Json(name = "FileName") val fileName: String,
    @Json(name = "Base64") val base64: String,
    @Json(name = "ContentLength") val contentLength: Long
)
