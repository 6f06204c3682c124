/*
 * Registers a new user in a fixed order. First comes a handshake for the form's user ID. Then an
 * AnalyzeParams of the CREATE_USER type is built from the device ID, the app version and
 * KeyDecoder.secondKey. That is bundled with the credentials form fields into CreateUserParams and
 * sent to the registration service.
 */
package app.signup

import app.forms.KeyDecoder
import com.zenrador.fismobile.repository.model.common.AnalyzeParams
import com.zenrador.fismobile.repository.model.registration.CreateUserParams
import com.zenrador.fismobile.repository.model.registration.toApiCreateUserParams
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType

class CreateUserRunner(private val viewModel: SignUpViewModel) {

    suspend fun run() {
        // The handshake runs before anything is built, so if it throws, createUser is never
        // reached.
        viewModel.loginService.performHandshake(
            viewModel.credentialsForm.userId.value()
        )

        val encryptedUserId = AnalyzeParams(
            fileType = AnalyzeRequestType.CREATE_USER.type,
            deviceID = viewModel.parametersProvider.deviceId(),
            appVersion = viewModel.parametersProvider.appVersion(),
            secondKey = KeyDecoder.secondKey
        )

        // Email is read with get() while every other form field here is read with value().
        val createUserParams = CreateUserParams(
            analyzeParams = encryptedUserId,
            email = viewModel.credentialsForm.email.get(),
            password = viewModel.credentialsForm.password.value(),
            confirmPassword = viewModel.credentialsForm.confirmPassword.value(),
            firstName = viewModel.credentialsForm.firstName.value(),
            lastName = viewModel.credentialsForm.lastName.value(),
            phoneNumber = viewModel.credentialsForm.phoneNumber.value(),
            securityCode = viewModel.credentialsForm.securityCode.value(),
            userId = viewModel.credentialsForm.userId.value()
        )

        // The params are converted with toApiCreateUserParams before sending, and run discards
        // whatever createUser returns.
        viewModel.provider.registrationService.createUser(createUserParams.toApiCreateUserParams())

    }

}
