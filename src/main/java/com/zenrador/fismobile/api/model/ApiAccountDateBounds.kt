package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json
import java.util.Date

/**
 * The dates contributions for the prior year may be made in.
 */
data class ApiAccountDateBounds(
    @Json(name = "PrevYearStartDate") val prevYearStartDate: Date?,
    @Json(name = "PrevYearEndDate") val prevYearEndDate: Date?,
    @Json(name = "CurrentYearStartDate") val currentYearStartDate: Date? = null,
    @Json(name = "CurrentYearEndDate") val currentYearEndDate: Date? = null,
    @Json(name = "EarliestContributionDate") val earliestContributionDate: Date? = null,
    @Json(name = "LatestPriorContributionDate") val latestPriorContributionDate: Date? = null,
    @Json(name = "ExternalAccountTransferDaysToDelay") val externalAccountTransferDaysToDelay: Int? = null
)
