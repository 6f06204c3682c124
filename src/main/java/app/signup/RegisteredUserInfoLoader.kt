/*
 * Fetches registered user info for the form's user ID in a fixed order: handshake, then REGISTER
 * analyze, then loadRegUserInfo.
 */
package app.signup

import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType

class RegisteredUserInfoLoader(private val viewModel: SignUpViewModel) {

    internal suspend fun load() = viewModel.loginService.performHandshake(
        viewModel.credentialsForm.userId
            .value()
    ).let {
        // The let chain only sequences the calls: the handshake and analyze results are ignored,
        // and load returns loadRegUserInfo's result.
        viewModel.loginService.sendAnalyze(
            viewModel.credentialsForm
                .userId
                .value(), AnalyzeRequestType.REGISTER
        ).let {
            viewModel.provider.loadRegUserInfo(
                viewModel.credentialsForm
                    .userId
                    .value()
            )
        }
    }


}
