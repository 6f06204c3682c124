/*
 * Posts a feedback mail as JSON to the mail service; Retrofit serializes the body, and a non-2xx
 * reply throws HttpException.
 */
package com.zenrador.fismobile.api.sendgrid_service

import com.zenrador.fismobile.api.model.ApiSendGridFeedback
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The mail service's v3 "send"; the base URL ends in "mail/".
 */
interface ApiSendGridService {

    @POST("send")
    @Headers("Content-Type: application/json")
    suspend fun sendFeedback(@Body feedback: ApiSendGridFeedback)
}
