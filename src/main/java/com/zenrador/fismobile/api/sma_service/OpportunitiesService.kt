/*
 * Declares suspend calls on the signed-in participant's opportunities. One lists them filtered by
 * language and status, one hides an opportunity, and one sets it read or unread.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiOpportunitiesContainer
import com.zenrador.fismobile.api.model.ApiReadUnReadOpportunity
import com.zenrador.fismobile.api.model.ApiReadUnreadRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The signed-in participant's opportunities (suggested actions) in the notification center.
 */
interface OpportunitiesService {

    /**
     * The trailing slash is part of the path, so it stays in the request URL. Both filters are
     * non-null, so both are always sent.
     */
    @GET("mobile/participants/current/opportunities/")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    suspend fun getOpportunities(
        @Query("language") language: String,
        @Query("status") status: String
    ): ApiOpportunitiesContainer

    /**
     * Takes only the id in the path and returns no body.
     */
    @PUT("mobile/participants/current/opportunities/{opportunityId}/hide")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    suspend fun hideOpportunity(@Path(value = "opportunityId") opportunityId: String)

    /**
     * The read state goes in the body and the changed opportunity comes back, so one entry can be
     * refreshed without reloading the list.
     */
    @PUT("mobile/participants/current/opportunities/{opportunityId}")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    suspend fun updateReadStatus(
        @Path(value = "opportunityId") opportunityId: String,
        @Body request: ApiReadUnreadRequest
    ): ApiReadUnReadOpportunity
}
