/*
 * Maps a condition from the cost estimator's catalog into the app model. It also turns a chosen
 * condition into the participant-condition record the API stores.
 */
package com.zenrador.fismobile.repository.model.condition

import com.zenrador.fismobile.api.model.ApiParticipantCondition
import com.zenrador.fismobile.api.model.ApiVendorCondition
import com.zenrador.fismobile.api.model.ApiVendorConditionCode
import com.zenrador.fismobile.repository.model.profile.Dependent

/**
 * A health condition the cost estimator knows, with its display name and codes.
 */
data class VendorCondition(
    val uuid: String,
    val displayName: String,
    val conditionCodes: List<ApiVendorConditionCode>
)

/**
 * A missing uuid or display name becomes an empty string and missing codes become an empty list,
 * so no field is ever null.
 */
fun ApiVendorCondition.toVendorCondition() = VendorCondition(Uuid ?: "", Display ?: "", ConditionCodes ?: emptyList())

/**
 * The condition as chosen for a dependent; a null dependent means the participant.
 */
fun VendorCondition.toApiParticipantCondition(participantId: String, dependent: Dependent?) =
    ApiParticipantCondition(uuid, participantId, dependent?.dependentId)
