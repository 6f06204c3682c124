/*
 * Declares the Retrofit calls of the two-factor flow, each keyed by userName in the path. The
 * handshake is a form post. The other calls send JSON bodies, or a code as a query value, and
 * return status or analysis objects. A code is delivered by emailToUser or smsToUser and then
 * checked by otpAuth or smsAuth; the unlock and password calls complete recovery. Every method
 * except unlockUserRestorePassword suspends and throws on a failure status.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiAnalyzeParams
import com.zenrador.fismobile.api.model.ApiAnalyzeParamsAccountUnlock
import com.zenrador.fismobile.api.model.ApiAnalyzeResponse
import com.zenrador.fismobile.api.model.ApiChangePassword2FARequest
import com.zenrador.fismobile.api.model.ApiOOBSmsRequest
import com.zenrador.fismobile.api.model.ApiOtpEmailRequest
import com.zenrador.fismobile.api.model.ApiRegUserInfo
import com.zenrador.fismobile.api.model.ApiStatusResponseData
import com.zenrador.fismobile.api.model.ApiUnlockUser2FARequest
import com.zenrador.fismobile.api.model.ApiUnlockUserChangePasswordRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Two-factor endpoints, called through the two-factor client whose Authorization header carries
 * the handshake for userName.
 */
interface TwoFaAuthApiService {

    /**
     * The issuer handshake made through the two-factor client, as in ApiHandshakeService.
     */
    @FormUrlEncoded
    @POST("issuer/handshake/")
    suspend fun performHandshake(@Field("wrap_name") wrapName: String,
                                 @Field("deviceid") deviceId: String,
                                 @Field("tpaid") tpaId: String
    ): String

    /**
     * Nullable, so an empty or null body comes back as null. analyzeAccountUnlock below is
     * declared non-null, and Retrofit throws there when the body is null.
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    @POST("ServiceProvider/services/user/analyze/{userName}")
    suspend fun analyze(@Path("userName") userName: String,
                        @Body params: ApiAnalyzeParams
    ): ApiAnalyzeResponse?

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * The same analysis for the account-unlock flow, with its own parameter type and a non-null
     * result.
     */
    @POST("ServiceProvider/services/user/analyze/accountunlock/{userName}")
    suspend fun analyzeAccountUnlock(@Path("userName") userName: String,
                                     @Body params: ApiAnalyzeParamsAccountUnlock
    ): ApiAnalyzeResponse

    /**
     * Checks a code that was sent by e-mail.
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * The code travels in the query string, not the body. A null result means no body came back.
     */
    @POST("ServiceProvider/services/mfa/otpauth/{userName}")
    suspend fun otpAuth(@Path("userName") userName: String,
                        @Query("code") code: String
    ): ApiStatusResponseData?

    /**
     * Checks a code that was sent by text message.
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Mirrors otpAuth on the mfa/smsauth path. The two differ only in the channel that delivered
     * the code.
     */
    @POST("ServiceProvider/services/mfa/smsauth/{userName}")
    suspend fun smsAuth(@Path("userName") userName: String,
                        @Query("code") code: String
    ): ApiStatusResponseData?

    /**
     * Same endpoint as ApiRegistrationService.regUserInfo, reached with the two-factor client.
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json",
        "api-version: 23.0"
    )
    /**
     * The only method here that adds api-version 23.0. A null user is rejected by Retrofit before
     * anything is sent.
     */
    @GET("ServiceProvider/registration/userinfo/{user}")
    suspend fun regUserInfo(@Path("user") user: String?): ApiRegUserInfo

    /**
     * Asks the server to e-mail a code to the user. otpAuth later checks that code.
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    @POST("ServiceProvider/services/mfa/email/{userName}")
    suspend fun emailToUser(@Path("userName") userName: String,
                            @Body request: ApiOtpEmailRequest
    ): ApiStatusResponseData

    /**
     * Text-message counterpart of emailToUser. smsAuth checks the code it sends.
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    @POST("ServiceProvider/services/mfa/sms/{userName}")
    suspend fun smsToUser(@Path("userName") userName: String,
                          @Body request: ApiOOBSmsRequest
    ): ApiStatusResponseData

    /**
     * Unlocks the account on mfa/unlockuser and returns a non-null status object.
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    @POST("ServiceProvider/services/mfa/unlockuser/{userName}")
    suspend fun unlockUser2FA(@Path("userName") userName: String,
                              @Body request: ApiUnlockUser2FARequest
    ): ApiStatusResponseData

    /**
     * A Call, so nothing is sent until the caller awaits or enqueues it.
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Shares the unlockuser prefix but posts to its password sub-path with a change-password body.
     * A Call instance can be executed only once, so it must be cloned to resend.
     */
    @POST("ServiceProvider/services/mfa/unlockuser/password/{userName}")
    fun unlockUserRestorePassword(@Path("userName") userName: String,
                                  @Body request: ApiUnlockUserChangePasswordRequest
    ): Call<ApiStatusResponseData>

    /**
     * Sets a new password through mfa/password. This one suspends, unlike
     * unlockUserRestorePassword.
     */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    @POST("ServiceProvider/services/mfa/password/{userName}")
    suspend fun restorePassword2FA(@Path("userName") userName: String,
                                   @Body request: ApiChangePassword2FARequest
    ): ApiStatusResponseData
}
