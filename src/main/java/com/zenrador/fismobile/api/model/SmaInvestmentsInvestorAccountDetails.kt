package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * The summary of one investment account.
 */
data class SmaInvestmentsInvestorAccountDetails(
    @Json(name = "AccountId") val accountId: String?,
    @Json(name = "Equity") val equity: SmaInvestmentsInvestorAccountEquity?
)
