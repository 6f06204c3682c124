/*
 * Runs the screen where the user enters a two-factor code. It reads the delivery method already
 * chosen in the shared TwoFaViewModel form state to fill the header, and its buttons either send a
 * code or submit the typed code for checking. Three view-model events are observed, all with the
 * activity's spinner. A successful send on either channel shows a "code sent" dialog, while the
 * check result either returns to the account view or routes to an unable-to-proceed screen.
 * Failures from every event go to handleVerificationError, which chooses a destination from the
 * kind of server error.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.twoFactorAuth.TwoFaResponse
import com.tds.fismobile.R
import app.databinding.SubmitConfirmBindingBase
import app.dialog.AlertDialogFragment
import app.core.UiHelpers.isAccountLocked
import app.core.UiHelpers.isAuthTimeoutError
import app.core.UiHelpers.isOtpMismatch
import app.core.UiHelpers.isTooManyAttempts
import app.forms.navigateWithOptions as navigateTo
import app.forms.navigateIfNotCurrent as navigateWithArgs
import app.forms.requireBaseActivity
import app.startup.Logger.maskEmail as formatEmail
import app.startup.Logger.maskPhoneNumber as formatPhone
import app.login.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.ui.register.UnableToRegisterFragment2
import util.normalizeStringsList as sanitize
import app.profile.coroutines.TwoFaViewModel
import androidx.core.os.bundleOf
import utils.showAlert
import app.signup.VerificationMethod
import app.forms.requireBaseActivityFromFragment

class OpportunityEnterCodeFragment : Fragment() {

    /**
     * Obtained with Koin's sharedViewModel, so it is scoped to the activity and keeps form state
     * such as the chosen method and entered email from earlier screens.
     */
    val viewModel: TwoFaViewModel by sharedViewModel()
    val sharedViewModel: LoginViewModel by sharedViewModel()

    /**
     * Nullable so the view hierarchy can be released in onDestroyView; every use goes through safe
     * calls.
     */
    private var binding: SubmitConfirmBindingBase? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = SubmitConfirmBindingBase.inflate(inflater, container, false).apply {
            // Hands the form state to the layout, so bound fields such as the code input live in
            // the view model rather than in this fragment.
            viewModel = this@OpportunityEnterCodeFragment.viewModel.formState
        }
        return binding?.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment keeps no reference to a destroyed view.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's own progress bar stays hidden; loading is shown by the activity spinner
        // instead.
        binding?.progressBar?.visibility = View.GONE
        viewModel.formState.run {
            // Clears any earlier code each time the view is rebuilt, for example on returning to
            // this screen.
            codeInput.set("")
            // Only EMAIL and SMS change the header; any other method leaves the layout's default
            // texts.
            when (selectedMethod) {
                VerificationMethod.EMAIL -> {
                    binding?.container?.setTitle(getString(R.string.sign_up_verification_title))
                    binding?.container?.setSubTitle(R.string.sign_up_verification_confirmation_subtitle_email)
                    binding?.titleText?.text = formatEmail(emailInput.get())
                    binding?.messageText?.text =
                        getString(R.string.sign_up_verification_confirmation_enter_email_code)
                }

                VerificationMethod.SMS -> {
                    binding?.container?.setTitle(getString(R.string.sign_up_verification_title))
                    binding?.container?.setSubTitle(R.string.sign_up_verification_confirmation_subtitle_mobile)
                    // For SMS the shown number comes from selectedOption, while the email case
                    // reads emailInput.
                    binding?.titleText?.text = formatPhone(selectedOption.get())
                    binding?.messageText?.text =
                        getString(R.string.sign_up_verification_confirmation_enter_sms_code)
                }

                else -> {}
            }
        }

        binding?.cancelButton?.setOnClickListener {
            // Inclusive pop removes the account-view destination as well as everything above it.
            findNavController().popBackStack(
                R.id.opportunity_view_account_fragment,
                true
            )
        }

        binding?.submitButton?.setOnClickListener {
            // Submit asks for a code to be sent and confirm checks the typed one; both pass the
            // same "Enter_Code" string.
            viewModel.initiateSendOtpCall("Enter_Code")
        }

        binding?.confirmButton?.setOnClickListener {
            viewModel.validateOTP("Enter_Code")
        }

        // The spinner callbacks are method references taken from the activity when the observers
        // are registered.
        viewModel.otpEvent.observe(
            viewLifecycleOwner,
            onSuccess = { showCodeSentMessage() },
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onFinished = requireBaseActivityFromFragment()::hideSpinner,
            onError = ::handleVerificationError
        )

        viewModel.smsEvent.observe(
            viewLifecycleOwner,
            onSuccess = { showCodeSentMessage() },
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onFinished = requireBaseActivityFromFragment()::hideSpinner,
            onError = ::handleVerificationError
        )

        viewModel.responseEvent.observe(
            viewLifecycleOwner,
            onSuccess = { value ->
                when (value) {
                    // Goes to the account view only if it is not already the current destination.
                    TwoFaResponse.SUCCESS ->
                        requireBaseActivityFromFragment().navigateIfNotCurrent(
                            R.id.opportunity_view_account_fragment
                        )

                    // A null result is treated the same as ERROR.
                    TwoFaResponse.ERROR, null -> navigateToUnableProceed(
                        message = getString(R.string.two_fa_code_not_valid),
                        backButtonAction = UnableToRegisterFragment2.BackButtonAction.CLOSE_FRAGMENT
                    )

                    TwoFaResponse.EXPIRED -> navigateToUnableProceed(
                        message = getString(R.string.two_fa_code_expired),
                        backButtonAction = UnableToRegisterFragment2.BackButtonAction.CLOSE_FRAGMENT
                    )

                    else -> Unit
                }
            },
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onFinished = requireBaseActivityFromFragment()::hideSpinner,
            onError = ::handleVerificationError
        )
    }

    /**
     * Shows the code-sent notice with a single OK button through the activity's dialog host.
     */
    private fun showCodeSentMessage() {
        val dialog = AlertDialogFragment.Factory.newInstance(
            getString(R.string.two_fa_code_sent),
            null,
            arrayOf(getString(android.R.string.ok))
        )
        requireBaseActivityFromFragment().showDialog(dialog, true)
    }

    /**
     * The message is sanitized before it is put into the bundle. Popping inclusively to the
     * code-delivery choice removes that screen and this one, so going back from the unable screen
     * skips both.
     */
    private fun navigateToUnableProceed(
        message: String,
        backButtonAction: UnableToRegisterFragment2.BackButtonAction
    ) {
        navigateTo(
            R.id.two_factor_unable_proceed_action,
            bundleOf(
                "MESSAGE_KEY" to message.sanitize(),
                "BACK_BUTTON_ACTION" to backButtonAction
            )
        ) { builder ->
            builder.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true)
        }
    }

    /**
     * Each routing branch returns early. Anything else ends in one error dialog: the description
     * is sanitized, converted from HTML, then sanitized again. When the error or its description
     * is null, the dialog shows unknown_error_message instead.
     */
    private fun handleVerificationError(error: ApiException?) {
        // Special routing applies only when the error response code is 500. A null error, another
        // code, or a 500 that matches none of the checks goes to the generic dialog.
        if (error != null && error.errorResponse?.code == 500) {
            when {
                // The checks run in order, so an error that is both a mismatch and a lockout is
                // treated as a mismatch.
                error.isOtpMismatch() -> {
                    navigateToUnableProceed(
                        message = getString(R.string.mfa_error_incorrect_confirmation_code),
                        backButtonAction = UnableToRegisterFragment2.BackButtonAction.CLOSE_FRAGMENT
                    )
                    return
                }

                // A lockout or too many attempts goes to the login unable screen with FORCE_LOGOUT
                // as the back action and TITLE_KEY set to false.
                error.isAccountLocked() || error.isTooManyAttempts() -> {
                    navigateWithArgs(
                        R.id.unable_proceed_login_fragment,
                        bundleOf(
                            "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                            "TITLE_KEY" to false,
                            "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.BackButtonAction.FORCE_LOGOUT
                        )
                    )
                    return
                }

                // On an auth timeout the user confirms an alert, and the callback then triggers a
                // system back press to leave this screen.
                error.isAuthTimeoutError() -> {
                    showAlert(
                        message = getString(R.string.two_fa_restart_message),
                        callback = {
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                        }
                    )
                    return
                }
            }
        }
        // Server descriptions may contain HTML markup, so it is stripped before display
        requireBaseActivityFromFragment().showErrorDialog(
            message =
            error?.errorResponse?.description?.sanitize()
                ?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().sanitize() }
                ?: getString(R.string.unknown_error_message)
        )
    }
}
