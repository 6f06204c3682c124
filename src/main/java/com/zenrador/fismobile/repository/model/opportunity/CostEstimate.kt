package com.zenrador.fismobile.repository.model.opportunity

/**
 * Estimated health costs of the participant or one dependent over one, five and ten years and a lifetime.
 */
data class CostEstimate(
    val dependentId: String?,
    val participantId: String?,
    val oneYearEstimate: Double,
    val fiveYearEstimate: Double,
    val tenYearEstimate: Double,
    val lifetimeEstimate: Double
)
