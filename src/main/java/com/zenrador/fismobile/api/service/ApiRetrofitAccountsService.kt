/*
 * Declares the account GETs and one POST, all under participant/accounts with the same three path
 * ids and a decrypt query that defaults to 0. The return type decides error handling. accounts
 * returns a Response so its caller can read headers and status, and unmodifiedAccountDetails
 * returns the raw ResponseBody. The rest decode into models and throw HttpException on a non-2xx
 * reply. The wrapper never passes decrypt, so calls made through it send decrypt=0.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiAccount
import com.zenrador.fismobile.api.model.ApiAccountDetailInfo
import com.zenrador.fismobile.api.model.ApiHSAAccountInfo
import com.zenrador.fismobile.api.model.ApiIntervalTrackerInfo
import com.zenrador.fismobile.api.model.ApiInvestmentDetails
import com.zenrador.fismobile.api.model.ApiReassocAccountInfo
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The Retrofit side of ApiAccountsService, which wraps it.
 */
interface ApiRetrofitAccountsService {

    /**
     * A Response, so the wrapper can read the server date from the Date header.
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * additionalOptions has no default and is always sent; on an error status body() is null,
     * which the wrapper turns into a null result.
     */
    @GET("ServiceProvider/services/participant/accounts/summary/{tpaId}/{employerId}/{employeeId}")
    suspend fun accounts(@Path("tpaId") tpaId: String,
                         @Path("employerId") employerId: String,
                         @Path("employeeId") employeeId: String,
                         @Query("additionalOptions") additionalOptions: Int,
                         @Query("decrypt") decrypt: Int = 0
    ): Response<List<ApiAccount>>

    /**
     * details and unmodifiedAccountDetails send the api-version header and share one path, so they
     * read the same resource; keep their headers and queries in step.
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json",
        "api-version: 22.0"
    )
    /**
     * flexKey and typeCode go out as flexaccountkey and accttypecode; the result is non-null, so a
     * failed status throws instead of giving null.
     */
    @GET("ServiceProvider/services/participant/accounts/details/{tpaId}/{employerId}/{employeeId}")
    suspend fun details(@Path("tpaId") tpaId: String,
                        @Path("employerId") employerId: String,
                        @Path("employeeId") employeeId: String,
                        @Query("flexaccountkey") flexKey: Long,
                        @Query("accttypecode") typeCode: Int,
                        @Query("decrypt") decrypt: Int = 0
    ): ApiAccountDetailInfo

    /**
     * The same details as raw JSON, so they can be edited and sent back whole.
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json",
        "api-version: 22.0"
    )
    @GET("ServiceProvider/services/participant/accounts/details/{tpaId}/{employerId}/{employeeId}")
    suspend fun unmodifiedAccountDetails(@Path("tpaId") tpaId: String,
                                         @Path("employerId") employerId: String,
                                         @Path("employeeId") employeeId: String,
                                         @Query("flexaccountkey") flexKey: Long,
                                         @Query("accttypecode") typeCode: Int,
                                         @Query("decrypt") decrypt: Int = 0
    ): ResponseBody

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Non-null return: the reply decodes into ApiInvestmentDetails, and a failed status throws.
     */
    @GET("ServiceProvider/services/participant/accounts/investments/{tpaId}/{employerId}/{employeeId}")
    suspend fun hsaInvestments(@Path("tpaId") tpaId: String,
                               @Path("employerId") employerId: String,
                               @Path("employeeId") employeeId: String,
                               @Query("flexaccountkey") flexKey: Long,
                               @Query("decrypt") decrypt: Int = 0
    ): ApiInvestmentDetails

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Keyed by the String flexAcctId query, unlike the Long flexaccountkey used by details,
     * investments and intervalTracker; a JSON null body gives null.
     */
    @GET("ServiceProvider/services/participant/accounts/hsasummary/{tpaId}/{employerId}/{employeeId}")
    suspend fun hsaAccount(@Path("tpaId") tpaId: String,
                           @Path("employerId") employerId: String,
                           @Path("employeeId") employeeId: String,
                           @Query("flexAcctId") flexAcctId: String,
                           @Query("decrypt") decrypt: Int = 0
    ): ApiHSAAccountInfo?

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Nullable list: a JSON null gives null rather than an empty list, so callers must check for
     * both.
     */
    @GET("ServiceProvider/services/participant/accounts/intervaltracker/{tpaId}/{employerId}/{employeeId}")
    suspend fun intervalTracker(@Path("tpaId") tpaId: String,
                                @Path("employerId") employerId: String,
                                @Path("employeeId") employeeId: String,
                                @Query("flexaccountkey") flexKey: Long,
                                @Query("decrypt") decrypt: Int = 0
    ): List<ApiIntervalTrackerInfo>?

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * A POST with every value in the query and no body; it declares no return type, so it yields
     * Unit and only the HTTP status matters.
     */
    @POST("ServiceProvider/services/participant/accounts/adjudicatecard/{tpaId}/{employerId}/{employeeId}")
    suspend fun adjudicatecardDetails(@Path("tpaId") tpaId: String,
                                      @Path("employerId") employerId: String,
                                      @Path("employeeId") employeeId: String,
                                      @Query("accountGroupId") accountGroupId: String,
                                      @Query("transactionKey") transactionKey: String,
                                      @Query("adjudicationKey") adjudicationKey: Long,
                                      @Query("decrypt") decrypt: Int = 0
    )

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Reads the reassociated accounts for accountId, sent as flexAcctId; the list is non-null, so
     * the caller gets either a decoded list or an exception.
     */
    @GET("ServiceProvider/services/participant/accounts/reassociated/{tpaId}/{employerId}/{employeeId}")
    suspend fun reassocAccoount(@Path("tpaId") tpaId: String,
                                @Path("employerId") employerId: String,
                                @Path("employeeId") employeeId: String,
                                @Query("flexAcctId") accountId: String,
                                @Query("decrypt") decrypt: Int = 0
    ): List<ApiReassocAccountInfo>
}
