package com.zenrador.fismobile.api.model


/**
 * The cost range of a care service.
 */
data class ApiCareServiceCostEstimate(
    val minimum: Double?,
    val median: Double?,
    val maximum: Double?
)
