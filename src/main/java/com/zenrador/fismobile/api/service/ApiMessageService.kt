/*
 * Declares suspend Retrofit calls for a participant's communications: listing them, fetching one
 * item's details by its key, and updating one item by the same key with a PUT. All three build the
 * path from tpa, employer and participant ids, and the details and update calls add the
 * communication key as a further segment. Both of those calls also send a communication version as
 * a query value.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiCommunicationItem
import com.zenrador.fismobile.api.model.ApiCommunicationItemDetails
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiMessageService {

    /**
     * Get communications item details
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * The key goes into the path, while channel and version go into the query string, for example
     * .../{communicationKey}?communicationChannel=1&communicationVersion=2.
     */
    @GET("ServiceProvider/services/communications/{tpaId}/{employerId}/{participantId}/{communicationKey}")
    suspend fun getCommunicationDetails(@Path("tpaId") tpaId: String,
                                        @Path("employerId") employerId: String,
                                        @Path("participantId") employeeId: String,
                                        @Path("communicationKey") communicationKey: Long,
                                        @Query("communicationChannel") channelId: Int,
                                        @Query("communicationVersion") version: Int
    ): ApiCommunicationItemDetails


    /**
     * Get a list of communications for a user
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * The Kotlin parameter employeeId fills the participantId path segment. When omitted,
     * includeLegacy, decrypt and showLetter are sent as true, 0 and true.
     */
    @GET("ServiceProvider/services/communications/{tpaId}/{employerId}/{participantId}")
    suspend fun getCommunications(@Path("tpaId") tpaId: String,
                                  @Path("employerId") employerId: String,
                                  @Path("participantId") employeeId: String,
                                  @Query("includeLegacy") includeLegacy: Boolean = true,
                                  @Query("decrypt") decrypt: Int = 0,
                                  @Query("showLetter") showLetter: Boolean = true
    ): List<ApiCommunicationItem>


    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * This call returns the raw Response, so a non-2xx status does not throw and the caller must
     * check it; transport failures still throw. The Kotlin parameter delete is sent under the
     * query name action. When omitted, isRead, action and decrypt are sent as false, false and 0.
     */
    @PUT("ServiceProvider/services/communications/{tpaId}/{employerId}/{participantId}/{communicationKey}")
    suspend fun updateCommunications(@Path("tpaId") tpaId: String,
                                  @Path("employerId") employerId: String,
                                  @Path("participantId") employeeId: String,
                                  @Path("communicationKey") communicationKey: Long,
                                  @Query("communicationVersion") communicationVersion: Int,
                                  @Query("isRead") isRead: Boolean = false,
                                  @Query("action") delete: Boolean = false,
                                  @Query("decrypt") decrypt: Int = 0
    ): Response<Any>
}
