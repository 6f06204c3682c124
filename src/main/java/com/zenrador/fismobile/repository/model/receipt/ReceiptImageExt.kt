/*
 * Converts a receipt image to the API's upload params. The nullable wrapper needs its own JvmName
 * because both functions would otherwise compile to the same JVM signature.
 */
package com.zenrador.fismobile.repository.model.receipt

import com.zenrador.fismobile.api.model.ApiReceiptParams

fun ReceiptImage.toApiReceiptParams(): ApiReceiptParams = ApiReceiptParams(
    fileFormat = mimeType,
    fileName = fileName,
    base64 = base64,
    contentLength = contentLength
)

/**
 * A null image gives null params.
 */
@JvmName("toApiReceiptParamsOrNull")
fun toApiReceiptParams(receipt: ReceiptImage?): ApiReceiptParams? = receipt?.toApiReceiptParams()
