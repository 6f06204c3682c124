/*
 * Declares two suspend calls on the mobile paths. One reads the list of conditions to choose from.
 * The other replaces the signed-in participant's chosen set with a PUT.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiParticipantCondition
import com.zenrador.fismobile.api.model.ApiVendorCondition
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT

/**
 * Chronic conditions: the list to choose from, and the participant's (and dependents') choice.
 */
interface ConditionsService {

    @GET("mobile/conditions")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Takes no arguments and returns the full list, declared non-null.
     */
    suspend fun getVendorConditions(): List<ApiVendorCondition>

    /**
     * Replaces the current choice; an empty list means no conditions.
     */
    @PUT("mobile/participants/current/conditions")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * No body comes back, so callers keep their own copy of what they sent.
     */
    suspend fun updateConditions(@Body conditions: List<ApiParticipantCondition>)
}
