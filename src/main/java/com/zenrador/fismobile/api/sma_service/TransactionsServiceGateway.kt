/*
 * Declares one Retrofit POST that updates a claim line. It sends the caller's value in the
 * UserInfo header, three ids in the path, and the amount and claim ids as query parameters, then
 * converts the reply body to a Boolean.
 */
package com.zenrador.fismobile.api.sma_service

import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TransactionsServiceGateway {

    @POST("ServiceProvider/services/participant/transactions/updatefxclaimline/{tpaId}/{employerId}/{participantId}")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * A null claimLine leaves that query parameter out of the URL. decrypt is sent as 0 unless
     * given.
     */
    suspend fun updateFxClaimLine(
        @Header("UserInfo") pan: String,
        @Path(value = "tpaId") tpaId: String,
        @Path(value = "employerId") employerId: String,
        @Path(value = "participantId") participantId: String,
        @Query("claimLine")  claimLine : Int?,
        @Query("empePaidAmt")  empePaidAmt : Double,
        @Query("externalClaimId")  externalClaimId : String,
        @Query("decrypt") decrypt: Int = 0
    ): Boolean
}
