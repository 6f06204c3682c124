/*
 * Nullable metadata and content of one document file, copied field for field from the API model.
 */
package com.zenrador.fismobile.repository.model.resources

data class FileDetails(
    val Base64: String?,
    val ContentLength: Int?,
    val ContentType: String?,
    val DocumentFileKey: Int?,
    val FileFormat: Int?,
    val FileName: String?,
    val InputStream: String?
)
