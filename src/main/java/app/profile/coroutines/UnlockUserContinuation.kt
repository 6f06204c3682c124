/*
 * Sends a two-factor unlock request to the MFA API with a request id from the parameters provider,
 * carrying the trimmed verification value, the entered code and the unlock flag.
 */
package app.profile.coroutines

import app.forms.ObservableTexts.trimmedValue
import com.zenrador.fismobile.repository.model.mfa.UnlockUser2FARequest
import com.zenrador.fismobile.repository.model.mfa.toApiUnlockUser2FARequest

internal class UnlockUserContinuation(
    private val viewModel: TwoFaViewModel,
    private val unlock: Boolean,
) {
    suspend operator fun invoke() {
        val twoFaService = viewModel.twoFaService
        val trimmedValue = trimmedValue(viewModel.formState.verificationState)
        // A null code input is sent as an empty string.
        val code = viewModel.formState.codeInput.get().orEmpty()
        val requestId = twoFaService.parametersProvider.requestId()
        twoFaService.mfaProvider.api.unlockUser2FA(
            requestId,
            UnlockUser2FARequest(trimmedValue, code, unlock).toApiUnlockUser2FARequest(),
        )
    }
}
