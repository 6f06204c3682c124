/*
 * Lets the user pick SMS or email as the way to receive a two-factor code, using a checkbox layout
 * bound to the form state of a TwoFaViewModel shared with the hosting activity. Checkbox changes
 * are written into that form state, and the confirm and cancel buttons get listener objects that
 * receive the form state and this fragment. The view model's smsEvent and otpEvent are observed:
 * success records the chosen method and moves to the enter-code screen, while failures go through
 * handleApiError. If the form state is not submittable when the view is created, the fragment at
 * once navigates to an unable-to-proceed screen.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.zenrador.fismobile.api.exception.ApiException
import com.tds.fismobile.R
import app.repayment.OnClickDispatcher
import app.account.ClickListener
import app.databinding.CheckBoxesBinding
import app.core.UiHelpers.isAccountLocked
import app.core.UiHelpers.isAuthTimeoutError
import app.core.UiHelpers.isExceededAttempts
import app.core.UiHelpers.isTooManyAttempts
import app.core.UiHelpers.isUnauthorized500
import androidx.core.os.bundleOf as bundleWith
import app.util2.DialogUtils
import androidx.navigation.fragment.findNavController
import app.ui.register.UnableToRegisterFragment2.BackButtonAction
import ui.opportunity.CodeDeliveryCheckedListener
import ui.opportunity.SelectCodeDeliveryBackLambda
import ui.opportunity.SelectCodeDeliveryNavOptions
import ui.opportunity.SelectCodeDeliveryRestartLambda
import app.forms.navigateWithOptions
import app.forms.requireBaseActivityFromFragment
import app.signup.VerificationMethod
import app.profile.coroutines.TwoFaViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class OpportunitySelectCodeDeliveryFragment : Fragment() {
    // region properties

    companion object {
        const val DEFAULT_CODE = 0
        const val DEFAULT_INDEX = 0
    }

    // Shared with the hosting activity
    val viewModel: TwoFaViewModel by lazy {
        // The owner is the activity cast to ViewModelStoreOwner, so the fragment must be attached
        // when viewModel is first read, and every fragment of that activity gets the same
        // instance.
        getViewModel<TwoFaViewModel>(owner = { ViewModelOwner.from(activity as ViewModelStoreOwner) })
    }
    private var binding: CheckBoxesBinding? = null

    // endregion

    // region functions

    fun navigateTopProceedAction(verificationType: VerificationMethod) {
        // Any method other than SMS or EMAIL throws IllegalArgumentException before the form state
        // changes.
        require(verificationType in listOf(VerificationMethod.SMS, VerificationMethod.EMAIL)) { "Invalid VerificationType $verificationType" }
        // Stored in the shared form state before navigating, so it is already set when the
        // enter-code destination is shown.
        viewModel.formState.selectedMethod = verificationType

        findNavController().navigate(R.id.opportunity_2fa_enter_code_fragment, null, null)
    }

    // endregion

    // region Lifecycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the view
        val inflated = CheckBoxesBinding.inflate(inflater, container, false).apply { viewModel = this@OpportunitySelectCodeDeliveryFragment.viewModel.formState }
        // Kept only between onCreateView and onDestroyView, which is why every later use goes
        // through a null check.
        binding = inflated
        return inflated.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment does not keep the old view hierarchy after its view
        // is destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.formState.apply {

            binding?.let {
                it.progressBar.visibility = View.GONE
                // listOfNotNull drops missing checkboxes, so indexes count only the ones present:
                // if the second is null, the third gets index 1.
                listOfNotNull(binding?.firstCheckBox, binding?.secondCheckBox, binding?.thirdCheckBox).forEachIndexed { index, checkBox ->
                    checkBox.setOnCheckedChangeListener(CodeDeliveryCheckedListener(index, DEFAULT_INDEX, viewModel.formState))
                }
            }
            // Passes, in order, the success handler, the activity's showSpinner and hideSpinner,
            // and the error handler; observation is tied to viewLifecycleOwner and ends with the
            // view.
            viewModel.smsEvent.observe(viewLifecycleOwner, { navigateTopProceedAction(VerificationMethod.SMS) }, requireBaseActivityFromFragment()::showSpinner, requireBaseActivityFromFragment()::hideSpinner, { handleApiError(it) })
            viewModel.otpEvent.observe(viewLifecycleOwner, { navigateTopProceedAction(VerificationMethod.EMAIL) }, requireBaseActivityFromFragment()::showSpinner, requireBaseActivityFromFragment()::hideSpinner, { handleApiError(it) })


            // popUpTo with inclusive true removes two_factor_select_code_delivery_fragment from
            // the back stack, so Back from the error screen does not return here. The listeners
            // below are still attached.
            if (viewModel.formState.isSubmittable().not()) {
                this@OpportunitySelectCodeDeliveryFragment.navigateWithOptions(
                    actionId = R.id.two_factor_unable_proceed_action,
                    args = bundleWith(
                        "MESSAGE_KEY" to getString(R.string.mfa_error_for_registration_and_non_registration_code),
                        "BACK_BUTTON_ACTION" to BackButtonAction.OPPORTUNITY_FRAGMENT
                    ),
                    options = { builder -> builder.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true) }
                )
            }

            // Inside apply, this is the form state, not the fragment, so the fragment is passed
            // separately.
            binding?.confirmButton?.setOnClickListener(
                ClickListener(this, 19, this@OpportunitySelectCodeDeliveryFragment)
            )

            binding?.cancelButton?.setOnClickListener(
                OnClickDispatcher(8, this@OpportunitySelectCodeDeliveryFragment)
            )
        }
    }

    // endregion

    // region errors

    private fun handleApiError(exception: ApiException?) {
        // A null exception or one without errorResponse skips every special case and reaches the
        // generic handler at the end.
        exception?.errorResponse?.also {
            when {
                // Checked first, so an error matching several checks gets this dialog.
                exception.isUnauthorized500() -> {
                    DialogUtils.showMessage(this, it.description, SelectCodeDeliveryBackLambda(this@OpportunitySelectCodeDeliveryFragment))
                    // Each handled branch returns so the generic error display below is not shown
                    // as well.
                    return
                }

                // Exceeded attempts, a locked account and too many attempts share one screen whose
                // back action forces logout.
                exception.isExceededAttempts() || exception.isAccountLocked() || exception.isTooManyAttempts() -> {
                    this@OpportunitySelectCodeDeliveryFragment.navigateWithOptions(
                        actionId = R.id.two_factor_unable_proceed_action,
                        args = bundleWith(
                            "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                            "BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT
                        ),
                        options = SelectCodeDeliveryNavOptions.INSTANCE
                    )
                    return
                }

                exception.isAuthTimeoutError() -> {
                    DialogUtils.showMessage(this, getString(R.string.two_fa_restart_message), SelectCodeDeliveryRestartLambda(this@OpportunitySelectCodeDeliveryFragment))
                    return
                }
            }
        }
        // Fallback for every error not handled above, including a null exception.
        requireBaseActivityFromFragment().showApiError(exception, null)
    }

    // endregion
}
