/*
 * Declares two GETs over one base path. The first lists the participant's dependents; the second
 * fetches one dependent's profile by appending that dependent's id. Both send keep-alive and JSON
 * headers and a decrypt query that defaults to 0. Both return nullable types, so a JSON null body
 * reads as null.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiDependent
import com.zenrador.fismobile.api.model.ApiDependentProfileResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The participant's dependents, as a list and one at a time.
 */
interface ApiDependentService {

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * The details path is this path plus one more segment, so the two paths must change together.
     */
    @GET("ServiceProvider/services/participant/dependent/{tpaId}/{employerId}/{employeeId}")
    suspend fun dependent(@Path("tpaId") tpaId: String,
                          @Path("employerId") employerId: String,
                          @Path("employeeId") employeeId: String,
                          @Query("decrypt") decrypt: Int = 0
    ): List<ApiDependent>?

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * dependentId is URL-encoded as a single segment; callers must handle a null result as well as
     * an HTTP error.
     */
    @GET("ServiceProvider/services/participant/dependent/{tpaId}/{employerId}/{employeeId}/{dependentId}")
    suspend fun dependentDetails(@Path("tpaId") tpaId: String,
                                 @Path("employerId") employerId: String,
                                 @Path("employeeId") employeeId: String,
                                 @Path("dependentId") dependentId: String,
                                 @Query("decrypt") decrypt: Int = 0
    ): ApiDependentProfileResponse?
}
