package app.signup

import com.zenrador.fismobile.repository.model.challenge.Answer
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType
import java.util.Locale

/**
 * Enrolls the user with the chosen password and security answers, then logs in.
 * A handshake and an analyze request precede both the enrollment and the login.
 */
class SignUpCoroutine(private val viewModel: SignUpViewModel) {

    suspend operator fun invoke() {
        viewModel.run {

            with(credentialsForm) {
                // The user ID is lower-cased with a fixed locale, so enrollment and login use the
                // same ID whatever the device language.
                userIdField.text().lowercase(Locale.US).also { userId ->
                    loginService.performHandshake(userId)
                    loginService.sendAnalyze(userId, AnalyzeRequestType.REGISTER)
                    // An unanswered question is sent as an empty answer, which keeps the answer
                    // list the same size as the question list.
                    userService.enroll(userId, passwordRules.text(), answers.map { it.get() ?: Answer("", "") })
                }
            }.also { userId ->
                viewModel.loginService.performHandshake(userId)
                // Login uses the ID returned by the enrollment block, so it runs only after
                // enrollment has finished without throwing.
                viewModel.loginService.sendAnalyze(userId, AnalyzeRequestType.LOGIN)
                viewModel.loginService.login(userId, credentialsForm.passwordValidation.text())
            }
        }
    }
}
