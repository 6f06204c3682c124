package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json
import java.util.Date

/**
 * Spending against an account's limit in one interval.
 */
data class ApiIntervalTrackerInfo(
    @Json(name = "StartDate") val startDate: Date?,
    @Json(name = "EndDate") val endDate: Date?,
    @Json(name = "LimitAmount") val limitAmount: Double?,
    @Json(name = "SpentAmount") val spentAmount: Double?
)
