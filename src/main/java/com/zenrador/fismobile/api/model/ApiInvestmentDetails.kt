package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * The funds of an HSA investment portfolio and its balances.
 */
data class ApiInvestmentDetails(
    @Json(name = "Portfolio") val portfolio: List<ApiInvestmentAllocation>?,
    @Json(name = "TotalBalance") val totalBalance: Double?,
    @Json(name = "PortfolioBalance") val portfolioBalance: Double?
)
