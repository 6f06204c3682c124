/*
 * Builds enrollment parameters from the user name, e-mail and optional challenge answers, sends
 * them through the login provider's user service, and logs the response without returning it.
 */
package service

import app.provider.LoginProvider
import logging.log
import com.zenrador.fismobile.api.model.ApiAnswer
import com.zenrador.fismobile.api.model.ApiEnrollParams
import com.zenrador.fismobile.repository.model.challenge.Answer
import com.zenrador.fismobile.repository.model.login.toApiAnswer

/**
 *
 * Service to manage consumer enroll steps
 */
class EnrollService(private val loginProvider: LoginProvider) {

    /**
     *
     * Enroll user with the given e-mail address and answers
     */
    suspend fun enroll(userName: String, email: String, answers: List<Answer>?) {
        // The safe cast gives null ChallengeQs when answers is null or the mapped list is not a
        // java.util.ArrayList, so enrollment can go out without challenge answers.
        val enrollParams = ApiEnrollParams(UserId = userName, Email = email,
            ChallengeQs = answers?.map { it.toApiAnswer() } as? java.util.ArrayList<ApiAnswer>)
        val response = loginProvider.userService.enroll(enrollParams)
        log("Enroll response: $response")
    }
}
