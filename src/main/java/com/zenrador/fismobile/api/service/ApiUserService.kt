/*
 * Declares the Retrofit endpoints for sign-in and account upkeep. analyze and logon take a user
 * name or credentials rather than participant ids. Only deleteUserInfo names the participant by
 * the tpaId, employerId and employeeId triple. The three calls that return Response<Unit> do not
 * throw on an HTTP error status, so their callers must check isSuccessful themselves.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiAnalyzeParams
import com.zenrador.fismobile.api.model.ApiAnalyzeResponse
import com.zenrador.fismobile.api.model.ApiEnrollParams
import com.zenrador.fismobile.api.model.ApiForgotUsernameRequest
import com.zenrador.fismobile.api.model.ApiUserInfoResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Sign-in endpoints: risk analysis, the WRAP logon that follows the handshake, the signed-in
 * user's info, enrolment and account deletion.
 */
interface ApiUserService {

    /**
     * Risk analysis for a user name; the answer decides whether a second factor is needed.
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * userName becomes a URL-encoded path segment and params is serialized as the JSON body; the
     * non-null result means a failed reply throws.
     */
    @POST("ServiceProvider/services/user/analyze/{userName}")
    suspend fun analyze(@Path("userName") userName: String,
                        @Body params: ApiAnalyzeParams
    ): ApiAnalyzeResponse

    /**
     * The reply is URL-encoded text that carries "wrap_access_token=".
     */
    @FormUrlEncoded
    @POST("issuer/logon/")
    suspend fun logon(@Field("wrap_name") wrapName: String?,
                      @Field("wrap_password") wrapPassword: String,
                      @Field("wrap_scope") wrapScope: String,
                      @Field("tpaid") tpaId: String
    ): String?

    /**
     * Ids and rights of the user the access token belongs to.
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Takes no arguments at all, so nothing in the request names the user beyond what the client
     * sends on every call.
     */
    @GET("ServiceProvider/services/user/userinfo")
    suspend fun userInfo(): ApiUserInfoResponse

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Returns Response<Unit>, so a 4xx or 5xx status comes back as a value rather than an
     * exception, and the caller reads isSuccessful or code().
     */
    @DELETE("ServiceProvider/services/user/userinfo/{tpaId}/{employerId}/{employeeId}")
    suspend fun deleteUserInfo(@Path("tpaId") tpaId: String,
                               @Path("employerId") employerId: String,
                               @Path("employeeId") employeeId: String
    ): Response<Unit>

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * params is sent as the JSON body; as with deleteUserInfo, the outcome is read from the
     * Response status, not from a thrown exception.
     */
    @POST("ServiceProvider/services/user/enroll")
    suspend fun enroll(@Body params: ApiEnrollParams): Response<Unit>

    /**
     * Sends the user name of the account with this e-mail address to that address.
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * The request object is the whole JSON body; no path or query values are sent.
     */
    @POST("ServiceProvider/services/user/forgotusername")
    suspend fun forgotUsername(@Body request: ApiForgotUsernameRequest): Response<Unit>
}
