/*
 * Checks the code the user typed after a handshake, calling email or SMS validation according to
 * the method selected in the verification-code form. Both calls send the same values. With no
 * method selected, nothing is sent and null is returned.
 */
package app.signup

import com.zenrador.fismobile.repository.model.signup.RegistrationValidationResponse

class ValidateVerificationCodeCoroutine(private val viewModel: SignUpViewModel) {

    suspend operator fun invoke(): RegistrationValidationResponse? {

        viewModel.loginService.performHandshake("any")

        return viewModel.credentialsForm.verificationCodeForm.run {

            val email = viewModel.credentialsForm.emailInput.text()
            val phone = viewModel.credentialsForm.phoneInput.text()
            // These come from the send step's response, not from the email and phone typed into
            // the credentials form above.
            val emailAddress = emailAddress
            val phoneNumber = phoneNumber
            // A code that was never entered is sent as an empty string.
            val code = codeInput.get() ?: ""

            when (selectedMethod) {

                VerificationMethod.EMAIL ->
                    viewModel.provider.validateEmailCode(
                            viewModel.parametersProvider.tpaIdentifier(),
                            email,
                            phone,
                            emailAddress,
                            phoneNumber,
                            code)

                VerificationMethod.SMS ->
                    viewModel.provider.validateSmsCode(
                            viewModel.parametersProvider.tpaIdentifier(),
                            email,
                            phone,
                            emailAddress,
                            phoneNumber,
                            code)

                else -> null
            }
        }
    }
}
