/*
 * Declares the security-question calls, each keyed only by the user name in the path. Recovery
 * runs challenge to get the user's questions, answers to check them, and then resetPassword with
 * the new password. masterQuestion supplies the full list to pick from. Each call sends keep-alive
 * and JSON headers.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiAnswersResponse
import com.zenrador.fismobile.api.model.ApiChallengePasswordRequest
import com.zenrador.fismobile.api.model.ApiQuestion
import com.zenrador.fismobile.api.model.ApiQuestionAnswerPair
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Security questions: the ones a user answered (challenge) and the full list to pick from.
 */
interface ApiChallengeService {

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Shares its path with answers; only the HTTP method, GET here and POST there, tells the two
     * apart.
     */
    @GET("ServiceProvider/services/user/challenge/{userName}")
    suspend fun challenge(@Path("userName") userName: String): List<ApiQuestion>?

    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Nullable list: a JSON null body gives null, so callers must handle null as well as an empty
     * list.
     */
    @GET("ServiceProvider/services/user/masterquestions/{userName}")
    suspend fun masterQuestion(@Path("userName") userName: String): List<ApiQuestion>?

    /** Checks the answers given to the asked questions; a wrong answer is refused. */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Same path as challenge, but a POST carrying the question and answer pairs in the body.
     */
    @POST("ServiceProvider/services/user/challenge/{userName}")
    suspend fun answers(@Path("userName") userName: String, @Body answers: List<ApiQuestionAnswerPair>): ApiAnswersResponse?

    /** Sets a new password in recovery by the security questions; the answers are checked again. */
    @Headers(
        "Connection: keep-alive",
        "Content-Type: application/json"
    )
    /**
     * Returns Unit, so any 2xx reply counts as success and a non-2xx one throws HttpException.
     */
    @POST("ServiceProvider/services/user/challenge/password/{userName}")
    suspend fun resetPassword(@Path("userName") userName: String, @Body request: ApiChallengePasswordRequest): Unit
}
