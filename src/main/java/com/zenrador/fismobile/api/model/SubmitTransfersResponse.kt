package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * The result of a transfer to the investment account.
 */
data class SubmitTransfersResponse(
    @Json(name = "Status") val status: String?,
    @Json(name = "TransferId") val transferId: String?
)
