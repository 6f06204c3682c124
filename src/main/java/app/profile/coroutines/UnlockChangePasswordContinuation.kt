/*
 * Unlocks the user and sets a new password in one request, sending the trimmed verification value
 * from the two-factor form and the password to the MFA API with a request id from the parameters
 * provider.
 */
package app.profile.coroutines

import app.forms.ObservableTexts.trimmedValue
import com.zenrador.fismobile.repository.model.mfa.UnlockUserChangePasswordRequest
import com.zenrador.fismobile.repository.model.mfa.toApiUnlockUserChangePasswordRequest
import retrofit2.await

internal class UnlockChangePasswordContinuation(
    private val viewModel: TwoFaViewModel,
    private val password: String,
) {
    suspend operator fun invoke() {
        val twoFaService = viewModel.twoFaService
        val trimmedValue = trimmedValue(viewModel.formState.verificationState)
        val requestId = twoFaService.parametersProvider.requestId()
        // The Retrofit call runs when await suspends on it, and a failed response comes back to
        // the caller as a thrown exception.
        twoFaService.mfaProvider.api.unlockUserRestorePassword(
            requestId,
            UnlockUserChangePasswordRequest(trimmedValue, password).toApiUnlockUserChangePasswordRequest(),
        ).await()
    }
}
