package com.zenrador.fismobile.api.model

/**
 * One HSA's balance now and its projected balance after one, five and ten years and over the lifetime.
 */
data class ApiHsaBalanceEstimates(
    val HsaBalance: Double,
    val OneYearEstimate: Double,
    val FiveYearEstimate: Double,
    val TenYearEstimate: Double,
    val LifetimeEstimate: Double
)
