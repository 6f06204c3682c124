package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json
import java.util.Date

/**
 * Extra data of a transaction: check trace, merchant, receipts, reimbursement.
 */
data class ApiTransactionAdditionalInfo(
    @Json(name = "CheckTraceNum") val checkTraceNum: String?,
    @Json(name = "IsPayProvider") val isPayProvider: Boolean?,
    @Json(name = "MerchantName") val merchantName: String?,
    @Json(name = "ReceiptsInfo") val receiptsInfo: List<ApiReceiptInfo>?,
    @Json(name = "ReimbDate") val reimbDate: Date?,
    @Json(name = "ReimbMethod") val reimbMethod: Int?,
    val SCC: String?,
    @Json(name = "PaymentId") val paymentId: String?
)
