package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * Which investment solution an HSA uses.
 */
data class ApiInvestmentSolutionState(
    @Json(name = "FlexAcctId") val flexAcctId: String?,
    @Json(name = "InvestSolutionState") val investSolutionState: Int?
)
