/*
 * Holds a recorded condition and converts it back into the API form for sending.
 */
package com.zenrador.fismobile.repository.model.condition

import com.zenrador.fismobile.api.model.ApiParticipantCondition

/**
 * A health condition recorded for the participant or a dependent.
 */
data class DependentCondition(
    val id: String,
    val participantId: String?,
    val dependentId: String?
)

/**
 * Ids pass through unchanged, and a null dependentId stays null.
 */
fun DependentCondition.toApiParticipantCondition() = ApiParticipantCondition(id, participantId, dependentId)
