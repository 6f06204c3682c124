/*
 * Shows the screen where the user enters the verification code sent during sign-up, wired to the
 * `SignUpViewModel` shared across the sign-up graph. On view creation it clears the code field,
 * picks text for email or SMS delivery, and hooks the buttons to resend or validate the code. Two
 * observed response states drive everything after that: each success or error is mapped to a
 * message, a restart prompt or a navigation to the credentials, employee or unable-to-register
 * screens. The view binding exists only between `onCreateView` and `onDestroyView`.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zenrador.fismobile.repository.model.signup.ValidationCodeStatus
import com.tds.fismobile.R
import app.databinding.SubmitConfirmBindingBase
import dialogs.showMessage
import app.core.UiHelpers.isAuthTimeoutError
import app.core.UiHelpers.isExceededAttempts
import app.core.UiHelpers.isOtpMismatch
import app.core.UiHelpers.isTooManyAttempts
import app.forms.navigateIfNotCurrent
import app.forms.navigateWithOptions
import app.forms.requireBaseActivityFromFragment
import app.startup.Logger
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import app.signup.ContactType
import app.signup.SignUpViewModel
import app.signup.VerificationMethod
class SignUpVerificationConfirmationFragment: Fragment() {

    // Scoped to the sign-up navigation graph so the other sign-up screens share it
    val viewModel: SignUpViewModel by sharedViewModel(owner = { ViewModelOwner.from(findNavController().getBackStackEntry(R.id.sign_up_graph)) })

    /**
     * Set in `onCreateView` and cleared in `onDestroyView`, so it is non-null while
     * `onViewCreated` runs; the safe calls only matter outside that window.
     */
    private var binding: SubmitConfirmBindingBase? = null

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The code field is emptied on every view creation, so returning to this screen never
        // shows a previously typed code.
        viewModel.credentialsForm.verificationCodeForm.codeInput.set("")
        // Only EMAIL and SMS set the title, subtitle and message text; any other method leaves the
        // layout's default text.
        when (viewModel.credentialsForm.verificationCodeForm.selectedMethod) {
            VerificationMethod.EMAIL -> {
                binding?.container?.setTitle(getString(R.string.sign_up_verification_title))
                binding?.container?.setSubTitle(R.string.sign_up_verification_confirmation_subtitle_email)
                // The address is shown masked by `Logger.maskEmail`, not in full.
                binding?.titleText?.text =
                    Logger.maskEmail(viewModel.credentialsForm.verificationCodeForm.emailInput.get())
                binding?.messageText?.text =
                    getString(R.string.sign_up_verification_confirmation_enter_email_code)
            }
            VerificationMethod.SMS -> {
                binding?.container?.setTitle(getString(R.string.sign_up_verification_title))
                binding?.container?.setSubTitle(R.string.sign_up_verification_confirmation_subtitle_mobile)
                binding?.titleText?.text =
                    Logger.maskPhoneNumber(viewModel.credentialsForm.verificationCodeForm.errorMessage.get())
                binding?.messageText?.text =
                    getString(R.string.sign_up_verification_confirmation_enter_sms_code)
            }
            else -> { }
        }
        // Cancel ends the whole hosting activity, not just this fragment.
        binding?.cancelButton?.setOnClickListener { this.activity?.finish() }

        // Confirm submits the entered code; its outcome arrives through `validationResponseState`
        // below.
        binding?.confirmButton?.setOnClickListener {
            viewModel.signUpValidationCode()
        }
        // Resend asks for a new code; its outcome arrives through `sendCodeResponseState` below.
        binding?.submitButton?.setOnClickListener {
            viewModel.sendVerificationCode()
        }
        // The arguments are, in order, the success handler, the spinner show and hide callbacks,
        // and the error handler.
        viewModel.sendCodeResponseState.observe(viewLifecycleOwner, {
            // For a MODIFIED contact, a resend response with a null or blank `rsaId` leads to the
            // unable-to-register screen instead of the confirmation message.
            if (viewModel.primaryOption == ContactType.MODIFIED) {
                if (it?.rsaId.isNullOrBlank()) {
                    navigateWithOptions(R.id.unable_to_register_fragment, null, SignUpRsaNavigation.instance)
                } else {
                    showMessage(msg = "Code was sent again")
                }
            } else {
                showMessage(msg = "Code was sent again")
            }
        }, requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner, { error ->
            requireBaseActivityFromFragment().showApiError(error)
            Logger.logMessage(this, "Error during send verification: $error")
            // A 403 on resend goes to the unable-to-register screen after the API error has been
            // shown and logged.
            if (error?.errorResponse?.code == 403) {
                showUnableToRegister()
            }
        })

        viewModel.validationResponseState.observe(viewLifecycleOwner, {
            // A null response is ignored, so no branch runs.
            if (it != null) {
                when {
                    // Branches are tried top to bottom and the first match wins; every `contains`
                    // here ignores case.
                    it.errorCode == "FAIL" && (it.errorDescription?.contains(
                        "OTP doesn't match",
                        true
                    ) == true || it.errorDescription?.contains(
                        "OTPEmail doesn't match",
                        true
                    ) == true) -> {
                        val bundle =
                            bundleOf("MESSAGE_KEY" to getString(R.string.mfa_error_confirmation_code),
                                "BACK_BUTTON_ACTION" to UnableToRegisterFragment.BackButtonAction.CLOSE_FRAGMENT)
                        navigateIfNotCurrent(
                            R.id.unable_to_register_fragment,
                            bundle
                        )
                    }
                    // `&&` binds tighter than `||`, so "Exceed number" matches with any error
                    // code, while the three lock-out texts match only when the code is "FAIL". For
                    // example, errorCode "OK" with "Exceed number of attempts" still lands here.
                    it.errorDescription?.contains(
                        "Exceed number",
                        true
                    ) == true ||
                            it.errorCode == "FAIL" && (it.errorDescription?.contains(
                        "User account is locked out.",
                        true
                    ) == true
                            || it.errorDescription?.contains(
                        "User is locked out",
                        true
                    ) == true
                            || it.errorDescription?.contains(
                        "Account is no longer active",
                        true
                    ) == true) -> {
                        val bundle =
                            bundleOf("MESSAGE_KEY" to getString(R.string.unable_to_register_description),
                                "BACK_BUTTON_ACTION" to UnableToRegisterFragment.BackButtonAction.CLOSE_FRAGMENT)
                        navigateIfNotCurrent(
                            R.id.unable_to_register_fragment,
                            bundle
                        )
                    }
                    // STATUS_0 is the only status that moves forward to the credentials screen.
                    it.status == ValidationCodeStatus.STATUS_0 -> {
                        navigateWithOptions(
                            R.id.sign_up_credentials_fragment,
                            null,
                            CredentialsNavigation.instance
                        )
                    }
                    else -> {
                        // Any other response clears the credentials form before leaving. MODIFIED
                        // contacts go to the unable-to-register screen, all others go back to the
                        // employee screen.
                        if (viewModel.primaryOption == ContactType.MODIFIED) {
                            viewModel.credentialsForm.reset()
                            navigateWithOptions(
                                R.id.unable_to_register_fragment,
                                null,
                                ModifiedNavigation.instance
                            )
                        } else {
                            viewModel.credentialsForm.reset()
                            navigateWithOptions(
                                R.id.sign_up_employee_fragment,
                                null,
                                EmployeeNavigation.instance
                            )
                        }
                    }
                }
            }
        }, requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner, { error ->
            if (error?.isOtpMismatch() == true) {
                // The error checks mirror the success branches: a code mismatch shows the
                // confirmation-code message, and too many attempts shows the generic
                // unable-to-register message.
                val bundle = bundleOf("MESSAGE_KEY" to getString(R.string.mfa_error_confirmation_code), "BACK_BUTTON_ACTION" to UnableToRegisterFragment.BackButtonAction.CLOSE_FRAGMENT)
                navigateIfNotCurrent(
                    R.id.unable_to_register_fragment,
                    bundle
                )
            } else if (error?.isExceededAttempts() == true || error?.isTooManyAttempts() == true) {
                val bundle = bundleOf("MESSAGE_KEY" to getString(R.string.unable_to_register_description),
                    "BACK_BUTTON_ACTION" to UnableToRegisterFragment.BackButtonAction.CLOSE_FRAGMENT)
                navigateIfNotCurrent(R.id.unable_to_register_fragment, bundle)
            } else if (error?.isAuthTimeoutError() == true) {
                // On an auth timeout, confirming the message runs `RestartFlowAction` for this
                // fragment, the same action `restartFlow` invokes.
                showMessage(getString(R.string.two_fa_restart_message) 
                     , onConfirm = RestartFlowAction(this))
            } else {
                // Errors that match no earlier check fall back to the activity's generic API error
                // display.
                requireBaseActivityFromFragment().run {
                    showApiError(error)
                }
            }
            // Every validation error is logged, whatever branch handled it.
            Logger.logMessage(this,"Error during verification: $error")

        })
    }

    /**
     * Unlike the other unable-to-register routes, this one sets the back action to
     * SIGN_UP_FRAGMENT instead of CLOSE_FRAGMENT.
     */
    private fun showUnableToRegister() {
        val message = getString(R.string.unable_proceed_default_message)
        val bundle = bundleOf("MESSAGE_KEY" to message, "BACK_BUTTON_ACTION" to UnableToRegisterFragment.BackButtonAction.SIGN_UP_FRAGMENT)
        navigateIfNotCurrent(R.id.unable_to_register_fragment, bundle)
    }

    /**
     * The binding's `viewModel` is the verification code form itself, so layout bindings read and
     * write that form directly.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return SubmitConfirmBindingBase.inflate(inflater, container, false).also {
            it.viewModel =
                this@SignUpVerificationConfirmationFragment.viewModel.credentialsForm.verificationCodeForm
            binding = it
        }.root
    }

    override fun onDestroyView() {
        // Cleared before the superclass call so the fragment keeps no reference to views that are
        // being torn down.
        binding = null
        super.onDestroyView()
    }

    /** Restarts the verification, as confirming the timeout message does. */
    fun restartFlow() = RestartFlowAction(this).invoke(0)
}
