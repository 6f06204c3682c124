package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * Card data of a card transaction activity entry.
 */
data class ApiCardTransactionDetails(
    @Json(name = "AccountTypeCode") val accountTypeCode: String?,
    @Json(name = "MerchantName") val merchantName: String?,
    @Json(name = "MerchantType") val merchantType: String?,
    @Json(name = "ApprovedAmount") val approvedAmount: Double?,
    @Json(name = "PostedAmount") val postedAmount: Double?,
    @Json(name = "IneligibleAmount") val ineligibleAmount: Double?
)
