/*
 * Declares two suspend Retrofit reads for a participant's communication settings under one path
 * prefix: the mobile numbers on file and the available notification methods. Both take tpa,
 * employer and employee ids in the path and send decrypt as a query value, which is 0 unless the
 * caller passes another.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiMobilePhone
import com.zenrador.fismobile.api.model.ApiNotificationMethod
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiNotificationService {

    /**
     * Get a list of mobile numbers associated with the participant.
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    @GET("ServiceProvider/services/participant/communications/mobile/{tpaId}/{employerId}/{employeeId}")
    suspend fun getMobilePhoneNumbers(@Path("tpaId") tpaId: String,
                              @Path("employerId") employerId: String,
                              @Path("employeeId") employeeId: String,
                              @Query("decrypt") decrypt: Int = 0
    ): List<ApiMobilePhone>

    /**
     * Get a list of available notification methods.
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json",
        "api-version: 6.1"
    )
    /**
     * Unlike the mobile numbers call, this one adds an api-version 6.1 header, so changing either
     * call's headers affects only that call.
     */
    @GET("ServiceProvider/services/participant/communications/notifications/{tpaId}/{employerId}/{employeeId}")
    suspend fun getNotificationMethods(@Path("tpaId") tpaId: String,
                                       @Path("employerId") employerId: String,
                                       @Path("employeeId") employeeId: String,
                                       @Query("decrypt") decrypt: Int = 0
    ): List<ApiNotificationMethod>

}
