/*
 * Declares suspend gateway calls that update or add a participant's dependent. Both put the card
 * PAN in UserInfo and the dependentId as the last path segment. Neither sends a decrypt query,
 * unlike most gateway calls here, and neither returns a body.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiAddDependentRequest
import com.zenrador.fismobile.api.model.ApiDependentProfileResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Adding and updating dependents, through the gateway.
 */
interface ApiDependentServiceGateway {

    /**
     * A PUT whose body is the same profile type used when reading a dependent, so the whole
     * profile is sent back.
     */
    @PUT("ServiceProvider/services/participant/dependent/{tpaId}/{employerId}/{participantId}/{dependentId}")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    suspend fun updateDependent(
        @Header("UserInfo") pan: String,
        @Path(value = "tpaId") tpaId: String,
        @Path(value = "employerId") employerId: String,
        @Path(value = "participantId") participantId: String,
        @Path(value = "dependentId") dependentId: String,
        @Body dependent: ApiDependentProfileResponse
    )

    /**
     * Takes the dependentId in the path like updateDependent, but uses a separate body type,
     * ApiAddDependentRequest.
     */
    @POST("ServiceProvider/services/participant/dependent/adddependent/{tpaId}/{employerId}/{participantId}/{dependentId}")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    suspend fun addDependent(
        @Header("UserInfo") pan: String,
        @Path(value = "tpaId") tpaId: String,
        @Path(value = "employerId") employerId: String,
        @Path(value = "participantId") participantId: String,
        @Path(value = "dependentId") dependentId: String,
        @Body dependent: ApiAddDependentRequest
    )
}
