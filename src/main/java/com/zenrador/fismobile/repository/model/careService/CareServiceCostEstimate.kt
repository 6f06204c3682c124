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

/** Null when the server has no prices to estimate from (it sends nulls then). */
fun ApiCareServiceCostEstimate.toCostEstimateResponse() =
    if (minimum == null || median == null || maximum == null) null else CareServiceCostEstimate(minimum, median, maximum)
