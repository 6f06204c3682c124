/*
 * Declares Retrofit endpoints for investor accounts: listing accounts, fetching one account's
 * summary, fetching the investor list as an unparsed body, and updating participant account
 * details. Retrofit builds each suspend call from the annotations. The converters on the Retrofit
 * instance produce the typed results.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.api.model.SmaInvestmentsInvestorAccountDetails
import com.zenrador.fismobile.api.model.SmaInvestmentsInvestorAccounts
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SmaAccountsService {
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * The leading slash makes this path resolve from the host root, dropping any path part of the
     * base URL. The PUT below has no leading slash, so it resolves relative to the base URL.
     */
    @GET("/api/investments/investors/{investorId}/accounts")
    suspend fun getInvestmentsInvestorAccounts(
        @Path("investorId") investorId: String
    ): SmaInvestmentsInvestorAccounts

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    @GET("/api/investments/investors/{investorId}/accounts/{accountId}/summary")
    suspend fun getInvestmentsInvestorAccountSummary(
        @Path("investorId") investorId: String,
        @Path("accountId") accountId: String
    ): SmaInvestmentsInvestorAccountDetails

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json",
        "api-version: 1.0"
    )
    @GET("/api/investments/investors")
    suspend fun getInvestmentsInvestorsAsStringJson(): ResponseBody

    @PUT("ServiceProvider/services/participant/accounts/details/{tpaId}/{employerId}/{employeeId}")
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json",
        "api-version: 22.0"
    )
    /**
     * Returning Response<Unit> lets the caller read the status code instead of getting an
     * exception on a non-2xx reply. decrypt is sent as 0 unless given.
     */
    suspend fun updateDetails(
        @Path(value = "tpaId") tpaId: String,
        @Path(value = "employerId") employerId: String,
        @Path(value = "employeeId") employeeId: String,
        @Query(value = "flexaccountkey") flexKey: Long,
        @Query(value = "accttypecode") typeCode: Int,
        @Query(value = "decrypt") decrypt: Int = 0,
        @Body rawAccount: String
    ): Response<Unit>

}
