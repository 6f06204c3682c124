package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * HSA data of an HSA transaction activity entry.
 */
data class ApiHSATransactionDetail(
    @Json(name = "CanUploadReceipt") val canUploadReceipt: Boolean?,
    @Json(name = "DisplayName") val displayName: String?,
    @Json(name = "HSATransactionType") val hsaTransactionType: String?,
    @Json(name = "MerchantName") val merchantName: String?,
    @Json(name = "OriginCde") val originCde: Int?,
    @Json(name = "ShowGreenColorFlag") val showGreenColorFlag: Boolean?,
    @Json(name = "ShowHoverHelpFlag") val showHoverHelpFlag: Boolean?,
    @Json(name = "TransactionAdjudCde") val transactionAdjudCde: Int?,
    @Json(name = "TransactionAdjudDetailCde") val transactionAdjudDetailCde: Int?,
    @Json(name = "TransactionCde") val transactionCde: Int?,
    @Json(name = "TransactionEligibleAmt") val transactionEligibleAmt: Double?,
    @Json(name = "TransactionType") val transactionType: String?
)
