/*
 * Lets the user choose SMS or email for the two-factor code. The choice is stored in the
 * activity-scoped TwoFaViewModel, and the flow then moves to the code-entry screen, which reads
 * the same view model.
 */
package com.zenrador.fismobile.fragment.twoFa

import androidx.lifecycle.ViewModelStoreOwner
import com.tds.fismobile.R
import androidx.navigation.fragment.NavHostFragment.findNavController as navControllerFor
import app.signup.VerificationMethod
import app.twofa.confirmation.TwoFactorFragment
import app.profile.coroutines.TwoFaViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SelectCodeDeliveryFragment : TwoFactorFragment() {
    // Owned by the host activity
    override fun getViewModel() = viewModel
    /**
     * The property's getter would otherwise compile to getViewModel() and clash with the override
     * above on the JVM, so it gets a different JVM name.
     */
    @get:JvmName("viewModelDelegate")
    private val viewModel: TwoFaViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<TwoFaViewModel>(owner = { ViewModelOwner.from(activity as ViewModelStoreOwner) })
    }

    override fun onVerificationMethodSelected(verificationType: VerificationMethod) {
        // Any method other than SMS or EMAIL throws IllegalArgumentException before state or
        // navigation change.
        require(verificationType in listOf(VerificationMethod.SMS, VerificationMethod.EMAIL)){"Invalid VerificationType $verificationType"}
        // Stored before navigating so the code-entry screen finds the method already set.
        viewModel.formState.selectedMethod = verificationType
        navControllerFor(this).navigate(R.id.two_factor_enter_code_action, null, null)
    }
}
