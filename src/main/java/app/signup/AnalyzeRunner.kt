/*
 * Passes the form's user ID and security code to the login service's analyze call, returning its
 * result.
 */
package app.signup

class AnalyzeRunner(private val viewModel: SignUpViewModel) {

    suspend fun run() =
        viewModel.loginService.analyze(
            viewModel.credentialsForm.userId.value(),
            viewModel.credentialsForm.securityCode.value()
        )

}
