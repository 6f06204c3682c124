/*
 * Enrolls a user. The form's user ID is lowercased with the US locale, and a handshake and a
 * REGISTER analyze are sent for it. Enroll then receives that ID, the passwordRules value and the
 * answers.
 */
package app.signup

import com.zenrador.fismobile.repository.model.challenge.Answer
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType
import java.util.Locale

class EnrollRunner(private val viewModel: SignUpViewModel) {

    suspend fun run() {
        val userId = viewModel.credentialsForm
            .userId
            .value()
            .lowercase(Locale.US)

        viewModel.loginService.performHandshake(userId)
        viewModel.loginService.sendAnalyze(userId, AnalyzeRequestType.REGISTER)

        val email = viewModel.credentialsForm.passwordRules.value()
        val answers =
            viewModel.answers.map {
                // A missing answer becomes Answer("", ""), so the list keeps the same length as
                // viewModel.answers.
                it.get() ?: Answer("", "")
            }

        viewModel.userService.enroll(userId, email, answers)

    }

}
