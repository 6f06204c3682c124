package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * An investment account to finish opening, as an opportunity carries it.
 */
data class ApiInvestorInfo(
    @Json(name = "InvestorId") val investorId: String?,
    @Json(name = "FlexAcctId") val flexAcctId: String?
)
