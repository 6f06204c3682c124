/*
 * Declares Retrofit endpoints for SMS campaign enrollment: reading an administrator's campaigns,
 * and reading, creating and deleting a participant's enrollment. All four send api-version 1.0 and
 * use paths relative to the base URL, with tpaId always in the path.
 */
package com.zenrador.fismobile.api.smscampaign

import com.zenrador.fismobile.api.model.APICampaigns
import com.zenrador.fismobile.api.model.ApiCreateEntrollment
import com.zenrador.fismobile.api.model.ApiCreateEntrollmentRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiSmsCampaignService {
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json",
        "api-version: 1.0"
    )
    @GET("campaigns/administrators/{tpaId}")
    suspend fun getCampaigns(
        @Path(value = "tpaId") tpaId: String,
    ): APICampaigns

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json",
        "api-version: 1.0"
    )
    /**
     * Reading and creating both return ApiCreateEntrollment, so one model describes both an
     * existing enrollment and a newly created one.
     */
    @GET("enrollments/administrators/{tpaId}/participants/{participantId}")
    suspend fun getEnrollments(
        @Path(value = "tpaId") tpaId: String,
        @Path(value = "participantId") participantId: String
    ): ApiCreateEntrollment

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json",
        "api-version: 1.0"
    )
    @POST("enrollments/administrators/{tpaId}/participants")
    suspend fun createEnrollment(
        @Path(value = "tpaId") tpaId : String,
        @Body params : ApiCreateEntrollmentRequest
    ) : ApiCreateEntrollment

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json",
        "api-version: 1.0"
    )
    /**
     * Response<Any> lets the caller check the HTTP status instead of receiving an exception for a
     * non-2xx reply.
     */
    @DELETE("enrollments/administrators/{tpaId}/participants/{participantId}")
    suspend fun deleteMobilePhoneNumberCampaigns(
        @Path(value = "tpaId") tpaId : String,
        @Path(value = "participantId") participantId : String,
    ) : Response<Any>
}
