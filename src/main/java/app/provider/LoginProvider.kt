/*
 * Handles sign-in and the security-question flow: user analysis, logon, challenge and master
 * questions, answer checks, password reset and user info. Repository models are converted to API
 * models on the way out and mapped back on the way in. Null question lists become empty lists, and
 * a null logon result becomes an empty string. The provider holds only the two services and keeps
 * no state.
 */
package app.provider

import com.zenrador.fismobile.api.model.ApiChallengePasswordRequest
import com.zenrador.fismobile.api.model.ApiQuestion
import com.zenrador.fismobile.api.model.ApiQuestionAnswerPair
import com.zenrador.fismobile.repository.model.challenge.QuestionAnswerPair
import com.zenrador.fismobile.api.service.ApiChallengeService
import com.zenrador.fismobile.api.service.ApiUserService
import com.zenrador.fismobile.repository.model.common.AnalyzeParams
import com.zenrador.fismobile.repository.model.login.toApiAnalyzeParams
import com.zenrador.fismobile.repository.model.login.toAnalyzeResponse
import com.zenrador.fismobile.repository.model.login.toQuestion
import com.zenrador.fismobile.repository.model.user.AnalyzeResponse
import com.zenrador.fismobile.repository.model.user.toShortUserInfo

class LoginProvider(
    val userService: ApiUserService,
    private val challengeApiService: ApiChallengeService
) {

    /**
     * The params are converted to their API form before the call, and the reply is mapped back to
     * AnalyzeResponse.
     */
    suspend fun analyzeUser(customerId: String, params: AnalyzeParams): AnalyzeResponse {
        val apiParams = params.toApiAnalyzeParams()
        return userService.analyze(customerId, apiParams).toAnalyzeResponse()
    }

    /**
     * A null reply becomes an empty list, so callers see the same result for no questions and no
     * response.
     */
    suspend fun getChallenge(customerId: String) = challengeApiService.challenge(customerId)?.map(
        ApiQuestion::toQuestion
    ) ?: emptyList()

    /**
     * Takes the same null-to-empty path as getChallenge, but from the master-question endpoint.
     */
    suspend fun getMasterQuestions(customerId: String) =
        challengeApiService.masterQuestion(customerId)?.map(
            ApiQuestion::toQuestion
        ) ?: emptyList()


    /** Sends the answers to the asked questions; the server refuses a wrong one. */
    suspend fun verifyAnswers(customerId: String, answers: List<QuestionAnswerPair>) =
        challengeApiService.answers(customerId, answers.map {
            // Each pair is rebuilt as two ApiQuestion objects from questionId and content, so the
            // answer travels in the same shape as the question. The service result is returned
            // unchanged.
            ApiQuestionAnswerPair(ApiQuestion(it.question.questionId, it.question.content), ApiQuestion(it.answer.questionId, it.answer.content))
        })

    /** Sets a new password with the answers to the asked questions. */
    suspend fun resetPassword(customerId: String, answers: List<QuestionAnswerPair>, password: String) =
        challengeApiService.resetPassword(customerId, ApiChallengePasswordRequest(answers.map {
            // Uses the same pair mapping as verifyAnswers, bundled with the new password in one
            // request.
            ApiQuestionAnswerPair(ApiQuestion(it.question.questionId, it.question.content), ApiQuestion(it.answer.questionId, it.answer.content))
        }, password))

    suspend fun logon(
        customerId: String?,
        password: String,
        deviceId: String,
        channel: String

    ): String {
        // A null result becomes "", so callers must test for an empty value rather than null.
        return userService.logon(customerId, password, deviceId, channel) ?: ""
    }

    /**
     * Takes no customer id and maps the service reply to short user info.
     */
    suspend fun getUserInfo() = userService.userInfo().toShortUserInfo()


}
