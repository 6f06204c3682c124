package com.zenrador.fismobile.fragment.twoFa

import aj.d_2
import androidx.lifecycle.ViewModelStoreOwner
import com.tds.fismobile.R
import extensions.popBackStackTo
import extensions.requireBaseActivityFromFragment
import app.twofa.confirmation.BaseTwoFaConfirmationFragment
import app.profile.coroutines.TwoFaViewModel

class EnterCodeFragment : BaseTwoFaConfirmationFragment() {

    // Owned by the host activity
    override val viewModel: TwoFaViewModel by lazy(LazyThreadSafetyMode.NONE) {
        d_2.c(this, TwoFaViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    override fun onVerificationSuccess() {
        // With no mfaOption set, nothing happens and the user stays on this screen.
        viewModel.mfaOption?.let {
            val destinationId = it.toInt()
            with(requireBaseActivityFromFragment()) {
                // The enabled flag is consumed here, so only the first success after enabling
                // skips the back-stack pop.
                if (viewModel.enabled) {
                    viewModel.enabled = false
                    navigateIfNotCurrent(destinationId)
                } else {
                    // Pops the delivery selection screen inclusively so back does not return into
                    // the code flow.
                    navigateIfNotCurrent(destinationId) { builder ->
                        builder.b(R.id.two_factor_select_code_delivery_fragment, true, false)
                    }
                }
            }
        }
    }

    override fun sendRestartResult() {
        super.sendRestartResult()
        // Pops inclusively to the delivery screen after the base restart result is sent.
        popBackStackTo(R.id.two_factor_select_code_delivery_fragment, this, true)
    }
}
