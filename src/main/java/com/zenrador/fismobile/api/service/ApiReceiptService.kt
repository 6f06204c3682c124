/*
 * Declares one suspend Retrofit call that fetches a participant's receipts for tpa, employer and
 * employee ids. The call is narrowed by a required Long filekey query and sends decrypt=0 unless
 * the caller overrides it.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiReceiptsResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiReceiptService {

    /**
     * Get the receipts of a participant
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    @GET("ServiceProvider/services/participant/receipts/{tpaId}/{employerId}/{employeeId}")
    suspend fun receipts(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("filekey") fileKey: Long,
        @Query("decrypt") decrypt: Int = 0
    ): ApiReceiptsResponse
}
