package app.profile.coroutines

import app.forms.ObservableTexts.trimmedValue
import com.zenrador.fismobile.repository.model.twoFactorAuth.TwoFaResponse
import com.zenrador.fismobile.repository.model.user.UserInfo

internal class SendCodeContinuation(private val viewModel: TwoFaViewModel) : suspend (UserInfo) -> TwoFaResponse {

    /** Java callers also pass a completion, which is not used: the request launches the check. */
    constructor(viewModel: TwoFaViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    /** Checks the code for the current user, as [invoke]. */
    override suspend fun invoke(user: UserInfo): TwoFaResponse = invoke()

    suspend operator fun invoke(): TwoFaResponse {
        // With no previous request, no type is known and the call ends as ERROR without touching
        // the service.
        val type = viewModel.lastRequest?.type
        val form = viewModel.formState
        val trimmedValue = trimmedValue(form.verificationState)
        // An empty code input is sent as an empty string, not null.
        val code = form.codeInput.get().orEmpty()
        return when (type) {
            TwoFaViewModel.DeliveryChannel.EMAIL -> viewModel.twoFaService.requestTwoFa(trimmedValue, code)
            TwoFaViewModel.DeliveryChannel.SMS -> viewModel.twoFaService.confirmTwoFa(trimmedValue, code)
            else -> TwoFaResponse.ERROR
        }
    }
}
