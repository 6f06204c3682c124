package com.zenrador.fismobile.api.service

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Issuer handshake. The body is sent form-url-encoded and the response is read as a plain String.
 */
interface ApiHandshakeService {
    /**
     * Perform the issuer handshake for the given user, device and tpa.
     **/
    @FormUrlEncoded
    @POST("issuer/handshake/")
    suspend fun performHandshake(@Field("wrap_name") wrapName: String,
                                 @Field("deviceid") deviceId: String,
                                 @Field("tpaid") tpaId: String
    ): String
}
