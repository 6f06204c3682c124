package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * A claim that still needs a receipt, as an opportunity carries it.
 */
data class ApiAddReceiptToClaim(
    @Json(name = "ClaimId") val claimId: String?,
    @Json(name = "TransactionKey") val transactionKey: String?
)
