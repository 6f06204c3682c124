package com.zenrador.fismobile.api.model

import com.squareup.moshi.Json

/**
 * How much of a deposit was applied and how much forfeited.
 */
data class ApiDepositDetails(
    @Json(name = "AppliedAmount") val appliedAmount: Double?,
    @Json(name = "ForfeitedAmount") val forfeitedAmount: Double?
)
