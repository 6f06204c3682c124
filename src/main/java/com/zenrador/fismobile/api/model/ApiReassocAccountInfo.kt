/*
 * Identifies an account by employer, participant, TpaId and plan-year range.
 */
package com.zenrador.fismobile.api.model

/**
 * EmprId, ParticipantId and TpaId are required; FlexAcctId and both plan-year dates may be null.
 */
data class ApiReassocAccountInfo(
    val EmprId: String,
                                 val FlexAcctId: String?,
                                 val ParticipantId: String,
                                 val PlanYrEndDte: String?,
                                 val PlanYrStartDte: String?,
                                 val TpaId: String
)
