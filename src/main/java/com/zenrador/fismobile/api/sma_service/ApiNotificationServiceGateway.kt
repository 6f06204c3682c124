/*
 * Declares suspend gateway calls for a participant's notification settings. One PUT saves the
 * whole list of methods at once. A POST and a DELETE on the same mobile path add or remove a phone
 * number given as a query value. Each call sends the card PAN in UserInfo and returns no body, so
 * a normal return is the only success signal.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiNotificationMethod
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Saving notification methods and registering or removing mobile numbers, through the gateway.
 */
interface ApiNotificationServiceGateway {

    /**
     * The only call here that sets api-version 6.1.
     */
    @PUT("ServiceProvider/services/participant/communications/notifications/{tpaId}/{employerId}/{employeeId}")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json",
        "api-version: 6.1"
    )
    suspend fun saveNotificationMethods(
        @Header("UserInfo") pan: String,
        @Path(value = "tpaId") tpaId: String,
        @Path(value = "employerId") employerId: String,
        @Path(value = "employeeId") employeeId: String,
        @Body methods: List<ApiNotificationMethod>
    )

    /**
     * The number travels as the phoneNumber query value, so Retrofit URL-encodes it into the
     * address instead of sending a body.
     */
    @POST("ServiceProvider/services/participant/communications/mobile/{tpaId}/{employerId}/{employeeId}")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    suspend fun saveMobilePhoneNumber(
        @Header("UserInfo") pan: String,
        @Path(value = "tpaId") tpaId: String,
        @Path(value = "employerId") employerId: String,
        @Path(value = "employeeId") employeeId: String,
        @Query("phoneNumber") phoneNumber: String
    )

    /**
     * participantId is filled from the employer id.
     */
    @DELETE("ServiceProvider/services/participant/communications/mobile/{tpaId}/{employerId}/{employeeId}")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Same path and query as saveMobilePhoneNumber; the two are told apart only by the DELETE
     * method.
     */
    suspend fun deleteMobilePhoneNumber(
        @Header("UserInfo") pan: String,
        @Path(value = "tpaId") tpaId: String,
        @Path(value = "employerId") participantId: String,
        @Path(value = "employeeId") employeeId: String,
        @Query("phoneNumber") phoneNumber: String
    )
}
