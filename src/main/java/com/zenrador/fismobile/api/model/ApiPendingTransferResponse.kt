package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json
import java.util.Date

/**
 * A transfer to the investment account that is not done yet.
 */
data class ApiPendingTransferResponse(
    @Json(name = "TotalDepositAmount") val totalDepositAmount: Double?,
    @Json(name = "DateRequested") val dateRequested: Date?,
    @Json(name = "DateAvailableInInvestmentAccount") val dateAvailableInInvestmentAccount: Date?
)
