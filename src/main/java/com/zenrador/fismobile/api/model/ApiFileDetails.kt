/*
 * Describes one file by its name, type, format, length and key, with its content held as strings.
 */
package com.zenrador.fismobile.api.model

import androidx.annotation.Keep

@Keep
data class ApiFileDetails(
    val Base64: String,
    val ContentLength: Int,
    val ContentType: String,
    val DocumentFileKey: Int,
    val FileFormat: Int,
    val FileName: String,
    val InputStream: String
)
