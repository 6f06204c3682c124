/*
 * Declares one Retrofit call that fetches the claim entry template for one account of a
 * participant, named by the tpaId, employerId and employeeId path triple and the flexAccountKey
 * query value.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiParticipantClaimEntryTemplateData
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The template that drives claim entry: accounts, claimants and service categories.
 */
interface ClaimsService {

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * flexAccountKey is a String here, while other services send a Long flexaccountkey; the result
     * is non-null, so a failed reply throws.
     */
    @GET("ServiceProvider/services/participant/claims/entrytemplate/{tpaId}/{employerId}/{employeeId}")
    suspend fun claimEntryTemplate(@Path("tpaId") tpaId: String,
                                   @Path("employerId") employerId: String,
                                   @Path("employeeId") employeeId: String,
                                   @Query("flexAccountKey") flexAccountKey: String,
                                   @Query("decrypt") decrypt: Int = 0
    ): ApiParticipantClaimEntryTemplateData
}
