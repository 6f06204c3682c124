package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * An HSA that can still take contributions for a year, as an opportunity carries it.
 */
data class ApiMaxOutAccountInfo(
    @Json(name = "FlexAccountId") val flexAccountId: String?,
    @Json(name = "Year") val year: Int?,
    @Json(name = "IsCurrentYear") val isCurrentYear: Boolean?,
    @Json(name = "RemainingAmount") val remainingAmount: Double?
)
