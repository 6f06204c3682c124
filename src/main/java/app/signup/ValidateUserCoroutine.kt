/*
 * Sends the entered user id and password-validation text to the registration service and returns
 * its reply.
 */
package app.signup

class ValidateUserCoroutine(private val viewModel: SignUpViewModel) {

    suspend operator fun invoke() =
            viewModel.provider.registrationService.validateUser(
                    viewModel.credentialsForm.userIdField.text(),
                    viewModel.credentialsForm.passwordValidation.text())
}
