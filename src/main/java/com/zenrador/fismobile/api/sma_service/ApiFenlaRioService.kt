/*
 * Declares one suspend PUT that saves an HSA account's details with FenlaRioOptIn changed. The
 * body is a String, so the caller builds the whole JSON itself.
 */
package com.zenrador.fismobile.api.sma_service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Opting an HSA account in or out of high-yield interest: the account details are sent back whole
 * as raw JSON with FenlaRioOptIn changed.
 */
interface ApiFenlaRioService {

    @PUT("ServiceProvider/services/participant/accounts/fenlario/{tpaId}/{employerId}/{employeeId}")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json",
        "api-version: 22.0"
    )
    /**
     * Returns Response<Unit>, so a failure status does not throw and the caller must check
     * isSuccessful or the code. flexKey and accountType pick the account.
     */
    suspend fun updateFenlaRioDetails(
        @Path(value = "tpaId") tpaId: String,
        @Path(value = "employerId") employerId: String,
        @Path(value = "employeeId") employeeId: String,
        @Query(value = "flexaccountkey") flexKey: Long,
        @Query(value = "accttype") accountType: String,
        @Body body: String,
        @Query(value = "decrypt") decrypt: Int = 0
    ): Response<Unit>
}
