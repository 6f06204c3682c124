package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * One holding of an investment account.
 */
data class SmaInvestmentsInvestorAccountEquityPosition(
    @Json(name = "Symbol") val symbol: String?,
    @Json(name = "InstrumentId") val instrumentId: String?,
    @Json(name = "OpenQty") val openQty: Double?,
    @Json(name = "CostBasis") val costBasis: Double?,
    @Json(name = "MarketValue") val marketValue: Double?,
    @Json(name = "Side") val side: String?,
    @Json(name = "PriorClose") val priorClose: Double?,
    @Json(name = "AvailableForTradingQty") val availableForTradingQty: Double?,
    @Json(name = "AvgPrice") val avgPrice: Double?,
    @Json(name = "MktPrice") val mktPrice: Double?,
    @Json(name = "UnrealizedPL") val unrealizedPL: Double?,
    @Json(name = "UnrealizedDayPLPercent") val unrealizedDayPLPercent: Double?,
    @Json(name = "UnrealizedDayPL") val unrealizedDayPL: Double?,
    @Json(name = "Name") val name: String?,
    @Json(name = "Type") val type: String?,
    @Json(name = "ResourceLink") val resourceLink: String?,
    @Json(name = "ImageLink") val imageLink: String?,
    @Json(name = "EquityPercentage") val equityPercentage: Double?
)
