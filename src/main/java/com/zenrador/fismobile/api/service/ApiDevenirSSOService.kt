/*
 * Declares the investment-partner calls. Two overloads named devenirSSOUrl get a sign-on address:
 * one POSTs ApiDevenirParams, the other GETs with a trust account number. pendingTransfers and
 * submitTransfer read and create transfers. The last three return a Retrofit Response, so a
 * non-2xx status comes back for the caller to check, while the POST returns a bare string and
 * throws on failure.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiDevenirAutoTransferSinglePendingTransferResponse
import com.zenrador.fismobile.api.model.ApiDevenirParams
import com.zenrador.fismobile.api.model.ApiDevenirSubmitParamss
import com.zenrador.fismobile.api.model.DevenirSsoUrl
import com.zenrador.fismobile.api.model.SubmitTransfersResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Investment portal sign-on and automatic transfers to the investment account.
 */
interface ApiDevenirSSOService {

    /**
     * The URL comes back as a JSON-quoted string.
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * The two overloads resolve by their last parameter: ApiDevenirParams here, and a String in
     * the GET version.
     */
    @POST("ServiceProvider/services/participant/devenir/sso/{tpaId}/{employerId}/{employeeId}")
    suspend fun devenirSSOUrl(@Path("tpaId") tpaId: String,
                              @Path("employerId") employerId: String,
                              @Path("employeeId") employeeId: String,
                              @Body params: ApiDevenirParams
    ): String?

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Unlike the POST, this returns the address inside DevenirSsoUrl's url field, and body() is
     * null on an error status.
     */
    @GET("ServiceProvider/services/participant/devenir/ssourl/{tpaId}/{employerId}/{employeeId}")
    suspend fun devenirSSOUrl(@Path("tpaId") tpaId: String,
                              @Path("employerId") employerId: String,
                              @Path("employeeId") employeeId: String,
                              @Query("trustAcctNum") trustAcctNum: String
    ): Response<DevenirSsoUrl>

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * body() holds the single pending transfer for accountNumber, or null when the status is an
     * error.
     */
    @GET("ServiceProvider/services/participant/devenir/pendingtransfers/{tpaId}/{employerId}/{employeeId}")
    suspend fun pendingTransfers(@Path("tpaId") tpaId: String,
                                 @Path("employerId") employerId: String,
                                 @Path("employeeId") employeeId: String,
                                 @Query("accountNumber") accountNumber: String
    ): Response<ApiDevenirAutoTransferSinglePendingTransferResponse>

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * No ids go in the path; everything the transfer needs travels in the ApiDevenirSubmitParamss
     * body.
     */
    @POST("ServiceProvider/services/participant/devenir/submittransfer")
    suspend fun submitTransfer(@Body params: ApiDevenirSubmitParamss): Response<SubmitTransfersResponse>
}
