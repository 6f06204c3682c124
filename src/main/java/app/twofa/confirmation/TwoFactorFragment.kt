/*
 * Lets the user choose how a two-factor code is delivered, while subclasses supply the view model
 * and act once a method succeeds. The layout binds to the view model's form state, and the confirm
 * button calls submit. The SMS and e-mail events come back through observers that either pass the
 * method on or send the failure to handleError. The binding exists only between onCreateView and
 * onDestroyView.
 */
package app.twofa.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.api.exception.ApiException
import com.tds.fismobile.R
import app.databinding.CheckBoxesBinding
import app.util2.DialogUtils
import app.core.UiHelpers.isAccountLocked
import app.core.UiHelpers.isAuthTimeoutError
import app.core.UiHelpers.isExceededAttempts
import app.core.UiHelpers.isTooManyAttempts
import app.core.UiHelpers.isUnauthorized500
import app.forms.navigateWithOptions
import app.forms.requireBaseActivityFromFragment
import app.profile.coroutines.TwoFaViewModel
import app.ui.register.UnableToRegisterFragment2
import app.signup.VerificationMethod
abstract class TwoFactorFragment : Fragment() {
    private var binding: CheckBoxesBinding? = null

    abstract fun getViewModel(): TwoFaViewModel
    abstract fun onVerificationMethodSelected(method: VerificationMethod)

    /**
     * Branches are tried top to bottom, so an error matching several checks gets the first: an
     * unauthorized 500 wins over a lockout, and a lockout over a timeout. A null error, or one
     * without an error response, falls through to the activity's generic display.
     */
    private fun handleError(e: ApiException?) {
        when {
            e?.errorResponse != null && e.isUnauthorized500() -> DialogUtils.showMessageDialog(
                context = this,
                message = e.errorResponse.description,
                dialogCallback = Unauthorized500Callback(this),
            )
            // Exceeded, locked and too-many attempts all show the same locked-out message and
            // force a logout on back. They pop the delivery screen inclusively, so back cannot
            // return to it.
            e?.errorResponse != null && (e.isExceededAttempts() || e.isAccountLocked() || e.isTooManyAttempts()) -> this.navigateWithOptions(
                R.id.two_factor_unable_proceed_action,
                DialogUtils.toBundle(
                    "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                    "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.BackButtonAction.FORCE_LOGOUT
                )
            ) { builder ->
                builder.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true)
            }
            // Handle authentication timeout error
            e?.errorResponse != null && e.isAuthTimeoutError() -> DialogUtils.showMessageDialog(
                context = this,
                message = getString(R.string.two_fa_restart_message),
                dialogCallback = AuthTimeoutCallback(this),
            )
            else -> requireBaseActivityFromFragment().showApiError(e)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: CheckBoxesBinding = CheckBoxesBinding.inflate(inflater, container, false)
        view.viewModel = getViewModel().formState
        binding = view
        return view.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val formRequest = getViewModel().formState
        binding?.apply {
            progressBar.isVisible = false
            // listOfNotNull skips boxes a layout variant lacks, so indexes count only the boxes
            // present: with no firstCheckBox, secondCheckBox gets index 0.
            listOfNotNull(firstCheckBox, secondCheckBox, thirdCheckBox).forEachIndexed { index, checkbox ->
                checkbox.setOnCheckedChangeListener(VerificationCheckListener(formRequest, index))
            }
        }
        // Preselect a delivery option as sign-up does: the email when one is offered, otherwise the first number
        // (its box, ticked by the binding, puts the number on the form).
        if (formRequest.codeVisibility.get() <= 0 && formRequest.emailInput.get().isNullOrBlank() && !formRequest.phoneNumbers.get().isNullOrEmpty()) {
            // This runs only while nothing is selected yet (zero or less), so a choice already on
            // the form is not overwritten when the view is recreated.
            formRequest.codeVisibility.set(1)
        }

        // Observe the SMS and e-mail code requests
        getViewModel().smsEvent.observe(
            viewLifecycleOwner,
            {
                onVerificationMethodSelected(VerificationMethod.SMS)
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            { e -> handleError(e) },
        )

        // Wired like the SMS observer: the activity's spinner is shown and hidden around the
        // request, and any failure goes to handleError.
        getViewModel().otpEvent.observe(
            viewLifecycleOwner,
            {
                onVerificationMethodSelected(VerificationMethod.EMAIL)
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            { e -> handleError(e) },
        )

        // This check comes after the observers are attached. A form that can't be submitted goes
        // to the unable-to-proceed screen with a close action, and this delivery screen is popped
        // so back leaves the flow.
        if (!getViewModel().formState.isSubmittable) {
            this.navigateWithOptions(
                R.id.two_factor_unable_proceed_action,
                DialogUtils.toBundle(
                    "MESSAGE_KEY" to getString(R.string.mfa_error_for_registration_and_non_registration_code),
                    "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.BackButtonAction.CLOSE_FRAGMENT
                )
            ) { builder ->
                builder.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true)
            }
        }
        binding?.cancelButton?.setOnClickListener {
            // The form state lives in the view model rather than in this view, so it is cleared
            // before leaving.
            formRequest.clear()
            requireActivity().onBackPressed()
        }
        binding?.confirmButton?.setOnClickListener { getViewModel().submit() }
    }

    override fun onDestroyView() {
        // Dropped so the fragment holds no old views; the binding?. calls above do nothing after
        // this point.
        binding = null
        super.onDestroyView()
    }
}
