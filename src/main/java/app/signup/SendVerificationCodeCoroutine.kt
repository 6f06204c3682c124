/*
 * Asks the server to send a sign-up verification code by email or SMS after a handshake, using the
 * method chosen in the verification-code form. If a response comes back, its RSAId and
 * transactionId are saved into that form's emailAddress and phoneNumber, which
 * ValidateVerificationCodeCoroutine later sends back with the code.
 */
package app.signup

import com.zenrador.fismobile.repository.model.signup.RegistrationSendCodeResponse

class SendVerificationCodeCoroutine(private val viewModel: SignUpViewModel) {

    suspend operator fun invoke(): RegistrationSendCodeResponse? {

        viewModel.loginService.performHandshake("any")

        return viewModel.credentialsForm.verificationCodeForm.run {

            // Inside the nested run blocks below, this refers to parametersProvider and then
            // credentialsForm, so the outer form needs its own name.
            val form = this

            viewModel.parametersProvider.run {
                // return@run leaves the parametersProvider block with the response, which becomes
                // the value of invoke.
                return@run viewModel.credentialsForm.run {
                    when (form.selectedMethod) {

                        VerificationMethod.EMAIL ->
                            viewModel.provider.sendRegistrationEmailCode(
                                form.selectedEmail.get(),
                                emailInput.text(),
                                phoneInput.text(),
                                deviceId(),
                                appVersion(),
                                form.errorMessage.get(),
                                null,
                                tpaIdentifier())

                        // The SMS call sends neither selectedEmail nor a null slot.
                        VerificationMethod.SMS ->
                            viewModel.provider.sendRegistrationSmsCode(
                                tpaIdentifier(),
                                appVersion(),
                                deviceId(),
                                emailInput.text(),
                                phoneInput.text(),
                                form.errorMessage.get())

                        else -> null
                    }
                }.also {
                    // With no method selected, nothing is sent and the form is left unchanged; a
                    // null response field is stored as an empty string.
                    it?.run {
                        form.apply {
                            emailAddress = RSAId ?: ""
                            phoneNumber = transactionId ?: ""
                        }
                    }
                }
            }
        }
    }
}
