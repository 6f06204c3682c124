package com.zenrador.fismobile.repository.model.receipt

/**
 * A receipt image as Base64 text with its file format code, name and length.
 */
data class ReceiptImage(
    val mimeType: Int,
    val fileName: String,
    val base64: String,
    val contentLength: Long
)
