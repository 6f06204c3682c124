/*
 * Adds a payment-specific code entry step to the two-factor flow. It passes the shared view model
 * to the base class, moves on to edit the withdrawal account once verification succeeds, and
 * returns to the delivery method screen on restart.
 */
package com.zenrador.fismobile.fragment.billpay

import com.tds.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.twofa.confirmation.BaseTwoFaConfirmationFragment as BaseEnterCodeFragment
import app.forms.popBackStackTo
import app.forms.requireMainActivity
import app.profile.coroutines.TwoFaViewModel as PaymentConfirmationViewModel
import app.forms.requireMainActivityFromFragment

class PaymentEnterCodeFragment: BaseEnterCodeFragment() {

    /**
     * sharedViewModel gives the same instance that the code delivery screen filled in.
     */
    private val viewModel3 : PaymentConfirmationViewModel by sharedViewModel()

    override fun getConfirmationViewModel(): PaymentConfirmationViewModel {
        return viewModel3
    }

    override fun onVerificationSuccess() {
        // Goes through the main activity, not this fragment's nav controller.
        this.requireMainActivityFromFragment().navigateIfNotCurrent(R.id.bill_pay_edit_withdrawal_account)
    }

    override fun sendRestartResult() {
        // The base restart handling runs before the back stack is popped.
        super.sendRestartResult()
        //Pop back to delivery method selection screen
        popBackStackTo(R.id.payment_2fa_select_code_delivery_fragment, this, true)
    }

}
