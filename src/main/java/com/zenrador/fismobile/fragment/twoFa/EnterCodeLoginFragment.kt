package com.zenrador.fismobile.fragment.twoFa

import aj.d_2
import androidx.lifecycle.ViewModelStoreOwner
import com.tds.fismobile.R
import extensions.popBackStackTo
import extensions.requireBaseActivityFromFragment
import extensions.requireLoginActivity
import extensions.trimmedValue
import app.login.LoginViewModel
import app.twofa.confirmation.BaseTwoFaConfirmationFragment
import app.profile.coroutines.TwoFaViewModel

class EnterCodeLoginFragment : BaseTwoFaConfirmationFragment() {

    // Both view models are owned by the host activity
    override val viewModel: TwoFaViewModel by lazy(LazyThreadSafetyMode.NONE) {
        d_2.c(this, TwoFaViewModel::class, { activity as ViewModelStoreOwner }, null)
    }
    private val loginViewModel: LoginViewModel by lazy(LazyThreadSafetyMode.NONE) {
        d_2.c(this, LoginViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    override fun onVerificationSuccess() {
        // With an mfaOption, navigation goes straight to it; with none, login continues with the
        // remembered username.
        viewModel.mfaOption?.let {
            requireBaseActivityFromFragment().navigateIfNotCurrent(it)
        } ?: kotlin.run {
            // Username is passed trimmed, with the current invalid flag as read from the login
            // view model.
            requireLoginActivity().rememberUsernameAndProceed(
                loginViewModel.userNameField.trimmedValue,
                loginViewModel.usernameInvalid.get()
            )
        }
    }

    override fun sendRestartResult() {
        super.sendRestartResult()
        // Returns to before the delivery selection screen, removing it too, after the base result
        // is sent.
        popBackStackTo(R.id.two_factor_select_code_delivery_fragment, this, true)
    }
}
