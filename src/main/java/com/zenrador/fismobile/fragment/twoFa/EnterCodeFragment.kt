/*
 * Verifies a two-factor code and then moves on to the screen the shared TwoFaViewModel names in
 * mfaOption. How it leaves depends on that view model's enabled flag. A restart sends the user
 * back to the code-delivery choice.
 */
package com.zenrador.fismobile.fragment.twoFa

import androidx.lifecycle.ViewModelStoreOwner
import com.tds.fismobile.R
import app.forms.popBackStackTo
import app.forms.requireBaseActivityFromFragment
import app.twofa.confirmation.BaseTwoFaConfirmationFragment
import app.profile.coroutines.TwoFaViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class EnterCodeFragment : BaseTwoFaConfirmationFragment() {

    // Owned by the host activity
    override val viewModel: TwoFaViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<TwoFaViewModel>(owner = { ViewModelOwner.from(activity as ViewModelStoreOwner) })
    }

    override fun onVerificationSuccess() {
        // With no mfaOption set, a successful verification navigates nowhere.
        viewModel.mfaOption?.let {
            val destinationId = it.toInt()
            with(requireBaseActivityFromFragment()) {
                // When enabled is true, the flag is cleared before navigating, so a later success
                // in the same activity takes the else branch.
                if (viewModel.enabled) {
                    viewModel.enabled = false
                    navigateIfNotCurrent(destinationId)
                } else {
                    // Pops back to the code-delivery selection inclusively, so that screen is
                    // removed from the back stack along with this one.
                    navigateIfNotCurrent(destinationId) { builder ->
                        builder.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true)
                    }
                }
            }
        }
    }

    override fun sendRestartResult() {
        // The base restart result is sent first, and only then is the stack unwound.
        super.sendRestartResult()
        popBackStackTo(R.id.two_factor_select_code_delivery_fragment, this, true)
    }
}
