package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * The value of an investment account and its holdings.
 */
data class SmaInvestmentsInvestorAccountEquity(
    @Json(name = "EquityValue") val equityValue: Double?,
    @Json(name = "EquityPositions") val equityPositions: List<SmaInvestmentsInvestorAccountEquityPosition>?
)
