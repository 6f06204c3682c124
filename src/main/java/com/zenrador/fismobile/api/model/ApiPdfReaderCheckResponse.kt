/*
 * Holds optional image data as a list of integers, or null.
 */
package com.zenrador.fismobile.api.model

data class ApiPdfReaderCheckResponse(
	val ImageData: List<Int>?
)
