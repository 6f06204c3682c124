/*
 * Finishes the login two-factor step. A successful verification either opens the screen named by
 * the shared TwoFaViewModel's mfaOption or completes the login. Completing the login uses the
 * username held in the activity-scoped LoginViewModel. Both view models are read from the host
 * activity, so they carry state entered on earlier login screens.
 */
package com.zenrador.fismobile.fragment.twoFa

import androidx.lifecycle.ViewModelStoreOwner
import com.tds.fismobile.R
import app.forms.popBackStackTo
import app.forms.requireBaseActivityFromFragment
import app.forms.requireLoginActivity
import app.forms.ObservableTexts.trimmedValue
import app.login.LoginViewModel
import app.twofa.confirmation.BaseTwoFaConfirmationFragment
import app.profile.coroutines.TwoFaViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class EnterCodeLoginFragment : BaseTwoFaConfirmationFragment() {

    // Both view models are owned by the host activity
    override val viewModel: TwoFaViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<TwoFaViewModel>(owner = { ViewModelOwner.from(activity as ViewModelStoreOwner) })
    }
    /**
     * Activity scope lets this fragment read the username typed on the login form.
     */
    private val loginViewModel: LoginViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<LoginViewModel>(owner = { ViewModelOwner.from(activity as ViewModelStoreOwner) })
    }

    override fun onVerificationSuccess() {
        // A non-null mfaOption is passed as is, with no conversion, to the activity's
        // navigateIfNotCurrent.
        viewModel.mfaOption?.let {
            requireBaseActivityFromFragment().navigateIfNotCurrent(it)
        } ?: kotlin.run {
            // Without an mfaOption, the login activity is given the trimmed username and the
            // current value of the form's usernameInvalid flag.
            requireLoginActivity().rememberUsernameAndProceed(
                trimmedValue(loginViewModel.userNameField),
                loginViewModel.usernameInvalid.get()
            )
        }
    }

    override fun sendRestartResult() {
        super.sendRestartResult()
        // The base result is sent first, then the back stack is unwound to the code-delivery
        // selection with the flag set to true.
        popBackStackTo(R.id.two_factor_select_code_delivery_fragment, this, true)
    }
}
