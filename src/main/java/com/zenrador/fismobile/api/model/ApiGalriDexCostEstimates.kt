package com.zenrador.fismobile.api.model

/**
 * All four estimates are non-null Doubles, keyed by participant and dependent ids.
 */
data class ApiGalriDexCostEstimates(
    val DependentId: String,
    val ParticipantId: String,
    val OneYearEstimate: Double,
    val FiveYearEstimate: Double,
    val TenYearEstimate: Double,
    val LifetimeEstimate: Double,
    /** The conditions on file for the participant and the dependents. */
    val Conditions: List<ApiParticipantCondition>?,
    /** The projected balances of the participant's HSAs. */
    val HsaBalanceEstimates: List<ApiHsaBalanceEstimates>?
)
