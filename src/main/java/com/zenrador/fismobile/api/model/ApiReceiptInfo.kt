package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json
import java.util.Date

/**
 * A receipt stored for a transaction or claim.
 */
data class ApiReceiptInfo(
    @Json(name = "DocDisplayName") val docDisplayName: String?,
    @Json(name = "DocId") val docId: String?,
    @Json(name = "FileKey") val fileKey: Long?,
    @Json(name = "OriginalFileName") val originalFileName: String?,
    @Json(name = "TpaId") val tpaId: String?,
    @Json(name = "UploadDate") val uploadDate: Date?
)
