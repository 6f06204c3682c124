package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * The pending transfers to an investment account.
 */
data class ApiDevenirAutoTransferSinglePendingTransferResponse(
    @Json(name = "PendingTransfers") val pendingTransfers: List<ApiPendingTransferResponse>?
)
