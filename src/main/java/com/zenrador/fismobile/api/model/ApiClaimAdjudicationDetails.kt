package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * Adjudication amounts of a claim activity entry.
 */
data class ApiClaimAdjudicationDetails(
    @Json(name = "PendedAmount") val pendedAmount: Double?,
    @Json(name = "DeniedAmount") val deniedAmount: Double?,
    @Json(name = "ExcludedAmount") val excludedAmount: Double?,
    @Json(name = "EligibleAmount") val eligibleAmount: Double?,
    @Json(name = "DeductibleAmount") val deductibleAmount: Double?,
    @Json(name = "OffsetAmount") val offsetAmount: Double?,
    @Json(name = "OnHoldAmount") val onHoldAmount: Double?,
    @Json(name = "LowFundsAmount") val lowFundsAmount: Double?,
    @Json(name = "ApprovedAmount") val approvedAmount: Double?
)
