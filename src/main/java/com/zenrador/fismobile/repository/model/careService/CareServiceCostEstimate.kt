package com.zenrador.fismobile.repository.model.careService

import com.zenrador.fismobile.api.model.ApiCareServiceCostEstimate

/**
 * The cost range of a care service: minimum, median and maximum.
 */
data class CareServiceCostEstimate(
    val minimum: Double,
    val median: Double,
    val maximum: Double
)

fun ApiCareServiceCostEstimate.toCostEstimateResponse() = CareServiceCostEstimate(minimum ?: 0.0, median ?: 0.0, maximum ?: 0.0)
