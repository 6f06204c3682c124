/*
 * Lets the user pick SMS or email for the payment code. It stores the choice on the shared view
 * model and then opens the code entry screen.
 */
package com.zenrador.fismobile.fragment.billpay

import androidx.navigation.fragment.findNavController
import com.tds.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.twofa.confirmation.TwoFactorFragment as BaseSelectCodeDeliveryFragment
import app.signup.VerificationMethod as VerificationType
import app.profile.coroutines.TwoFaViewModel as PaymentConfirmationViewModel

class PaymentSelectCodeDeliveryFragment: BaseSelectCodeDeliveryFragment() {

    /**
     * A delegated property has a generated getter, so it is renamed to avoid clashing on the JVM
     * with the getViewModel override below.
     */
    @get:JvmName("viewModelDelegate")
    private val viewModel : PaymentConfirmationViewModel by sharedViewModel()

    override fun onVerificationMethodSelected(verificationType: VerificationType) {
        // Any other method throws IllegalArgumentException before any state is changed or any
        // navigation happens.
        require(value = verificationType in listOf(VerificationType.SMS, VerificationType.EMAIL)) {
            "Invalid VerificationType $verificationType"
        }
        // This is set before navigating, so the code entry screen reads the choice from the same
        // shared instance.
        viewModel.formState.selectedMethod = verificationType
        findNavController().navigate(R.id.payment_2fa_enter_code_fragment, null, null)
    }

    override fun getViewModel(): PaymentConfirmationViewModel {
        return viewModel
    }
}
