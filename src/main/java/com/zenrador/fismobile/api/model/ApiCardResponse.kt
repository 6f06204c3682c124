package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * A benefits card as the cards endpoint lists it.
 */
data class ApiCardResponse(
    @Json(name = "ProxyNumber") val proxyNumber: String?,
    @Json(name = "HolderName") val holderName: String?,
    @Json(name = "CardNumberLast4") val cardNumberLast4: String?,
    @Json(name = "DependentId") val dependentId: String?,
    @Json(name = "StatusCode") val statusCode: Int?
)
