package com.zenrador.fismobile.repository.model.opportunity

/**
 * A participant summary body with the opportunity summary and participant id from its headers.
 */
data class OpportunitySummaryResponse<T>(
    val response: T,
    val summary: OpportunitySummary,
    val xParticipantId: String
)
