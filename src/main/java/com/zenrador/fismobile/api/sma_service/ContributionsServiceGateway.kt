/*
 * Declares one suspend gateway call that posts a new HSA contribution, with the card PAN in
 * UserInfo. It returns the contribution as the server recorded it.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.ApiContribution
import com.zenrador.fismobile.api.model.ApiContributionForSubmit
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * New HSA contributions, through the gateway.
 */
interface ContributionsServiceGateway {

    @POST("ServiceProvider/services/participant/hsa/contributions/{tpaId}/{employerId}/{employeeId}")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * The request type ApiContributionForSubmit differs from the ApiContribution returned, so
     * values the server assigns are read from the answer.
     */
    suspend fun addContribution(
        @Header("UserInfo") pan: String,
        @Path(value = "tpaId") tpaId: String,
        @Path(value = "employerId") employerId: String,
        @Path(value = "employeeId") employeeId: String,
        @Body contribution: ApiContributionForSubmit
    ): ApiContribution
}
