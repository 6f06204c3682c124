package com.zenrador.fismobile.repository.model.opportunity

/**
 * Projected HSA balance now and after one, five and ten years.
 */
data class HsaBalanceEstimates(
    val hsaBalance: Double,
    val oneYearEstimate: Double,
    val fiveYearEstimate: Double,
    val tenYearEstimate: Double,
    val lifetimeEstimate: Double
)
