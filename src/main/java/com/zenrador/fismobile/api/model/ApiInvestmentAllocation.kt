package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * One fund of an HSA investment portfolio.
 */
data class ApiInvestmentAllocation(
    @Json(name = "Name") val name: String?,
    @Json(name = "Description") val description: String?,
    @Json(name = "MarketValue") val marketValue: Double?
)
