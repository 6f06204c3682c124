/*
 * Declares suspend gateway calls that order a card for a dependent and change a card's status.
 * Both send the card PAN in the UserInfo header and the tpaId, employerId and participantId triple
 * in the path. Neither returns a body, so a normal return is the only sign of success, and a
 * failure status throws.
 */
package com.zenrador.fismobile.api.sma_service

import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Card orders and status changes, through the gateway.
 */
interface ApiCardServiceGateway {

    /**
     * Orders a new card for a dependent of the participant.
     */
    @POST("ServiceProvider/services/participant/cards/new/{tpaId}/{employerId}/{participantId}")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * dependentId is a query value, not a path segment, so the path names the participant and the
     * query names the dependent.
     */
    suspend fun new(
        @Header("UserInfo") pan: String,
        @Path(value = "tpaId") tpaId: String,
        @Path(value = "employerId") employerId: String,
        @Path(value = "participantId") participantId: String,
        @Query("dependentId") dependentId: String,
        @Query("decrypt") decrypt: Int = 0
    )

    /**
     * Sets a card's status (for example active, or lost/stolen) by its proxy number.
     */
    @PUT("ServiceProvider/services/participant/cards/status/{tpaId}/{employerId}/{participantId}/{proxyNumber}")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * proxyNumber picks the card as the last path segment. status is a plain string query value,
     * so its spelling must match what the server accepts.
     */
    suspend fun putStatus(
        @Header("UserInfo") pan: String,
        @Path(value = "tpaId") tpaId: String,
        @Path(value = "employerId") employerId: String,
        @Path(value = "participantId") participantId: String,
        @Path(value = "proxyNumber") proxyNumber: String,
        @Query("status") status: String,
        @Query("decrypt") decrypt: Int = 0
    )
}
