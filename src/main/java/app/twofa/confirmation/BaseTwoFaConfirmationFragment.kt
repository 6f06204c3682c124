/*
 * Drives a shared two-factor confirmation screen: it inflates the submit/confirm layout bound to
 * the view model's form state, fills the title and messages for the selected email or SMS method,
 * and wires the cancel, confirm and resend buttons to the view model. Results come back through
 * three observed events: otpEvent and smsEvent announce a sent code, while responseEvent reports
 * the verification outcome. Success goes to the subclass's onVerificationSuccess, an invalid or
 * expired code navigates to the unable-to-proceed screen, and API failures pass through
 * handleVerificationError, which navigates, offers a flow restart or shows an error dialog. The
 * binding exists only between onCreateView and onDestroyView.
 */
package app.twofa.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.core.UiHelpers.isAccountLocked
import app.core.UiHelpers.isAuthTimeoutError
import app.core.UiHelpers.isOtpMismatch
import app.core.UiHelpers.isTooManyAttempts
import app.databinding.SubmitConfirmBindingBase
import app.dialog.AlertDialogFragment
import app.forms.navigate
import app.forms.navigateWithOptions
import app.forms.requireBaseActivityFromFragment
import app.login.LoginViewModel
import app.profile.coroutines.TwoFaViewModel
import app.signup.VerificationMethod
import app.ui.register.UnableToRegisterFragment2
import app.startup.Logger.maskEmail as formatEmail
import app.startup.Logger.maskPhoneNumber as formatPhoneNumber
import util.normalizeStringsList as normalize
import app.util2.DialogUtils.Companion.setMfaResult
import app.util.showMessageDialog
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.twoFactorAuth.TwoFaResponse
import com.tds.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Subclasses supply onVerificationSuccess and may override getConfirmationViewModel or
 * sendRestartResult; the lifecycle callbacks are final, so the setup order below stays fixed.
 */
abstract class BaseTwoFaConfirmationFragment : Fragment() {
    open val viewModel: TwoFaViewModel get() = getConfirmationViewModel()

    /**
     * Every use of the view model inside this class calls this method rather than reading the
     * property.
     */
    open fun getConfirmationViewModel(): TwoFaViewModel = viewModel

    /**
     * Non-null only between onCreateView and onDestroyView; all view code reads it through safe
     * calls.
     */
    private var binding: SubmitConfirmBindingBase? = null

    abstract fun onVerificationSuccess()

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout's viewModel variable is bound to the form state, not to the view model
        // itself.
        binding = SubmitConfirmBindingBase.inflate(
            inflater, container, false
        ).apply {
            viewModel = getConfirmationViewModel().formState
        }
        // Cannot be null here, since it was assigned just above.
        return binding!!.root
    }

    final override fun onDestroyView() {
        // Cleared so the fragment keeps no view references once its view is destroyed.
        binding = null
        super.onDestroyView()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.progressBar?.isVisible = false

        getConfirmationViewModel().formState.apply {
            // Clears any previously entered code each time the view is created.
            codeInput.set("")

            // Methods other than EMAIL and SMS leave the title and texts as the layout defines
            // them.
            when (this.selectedMethod) {
                VerificationMethod.EMAIL -> {
                    binding?.container?.setTitle(getString(R.string.sign_up_verification_title))
                    binding?.container?.setSubTitle(R.string.sign_up_verification_confirmation_subtitle_email)
                    binding?.titleText?.text = formatEmail(emailInput.get())
                    binding?.messageText?.text = getString(R.string.sign_up_verification_confirmation_enter_email_code)
                }
                VerificationMethod.SMS -> {
                    binding?.container?.setTitle(getString(R.string.sign_up_verification_title))
                    binding?.container?.setSubTitle(R.string.sign_up_verification_confirmation_subtitle_mobile)
                    binding?.titleText?.text = formatPhoneNumber(errorMessage.get())
                    binding?.messageText?.text = getString(R.string.sign_up_verification_confirmation_enter_sms_code)
                }
                else -> {}
            }
        }

        binding?.cancelButton?.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding?.confirmButton?.setOnClickListener {
            getConfirmationViewModel().verifyCode()
        }

        binding?.submitButton?.setOnClickListener {
            getConfirmationViewModel().resendCode()
        }

        // Each observe call takes a success callback, the host activity's showSpinner and
        // hideSpinner, and a trailing error handler; OTP and SMS sends share the same callback and
        // error handling.
        getConfirmationViewModel().otpEvent.observe(
            viewLifecycleOwner,
            { showCodeSentMessage() },
            this.requireBaseActivityFromFragment()::showSpinner,
            this.requireBaseActivityFromFragment()::hideSpinner
        ) { apiException ->
            handleVerificationError(apiException)
        }

        getConfirmationViewModel().smsEvent.observe(
            viewLifecycleOwner,
            { showCodeSentMessage() },
            this.requireBaseActivityFromFragment()::showSpinner,
            this.requireBaseActivityFromFragment()::hideSpinner
        ) { apiException ->
            handleVerificationError(apiException)
        }

        getConfirmationViewModel().responseEvent.observe(
            viewLifecycleOwner,
            { response: TwoFaResponse? ->
                val text = when (response ?: TwoFaResponse.ERROR) {
                    TwoFaResponse.ERROR -> getString(R.string.two_fa_code_not_valid)
                    TwoFaResponse.SUCCESS -> {
                        onVerificationSuccess()
                        // Success leaves the next step to the subclass and skips the navigation
                        // below; statuses other than the three listed are ignored.
                        return@observe
                    }
                    TwoFaResponse.EXPIRED -> getString(R.string.two_fa_code_expired)
                    else -> return@observe
                }

                val msg = text.normalize()
                // Launching single-top keeps repeated results from stacking copies of the
                // destination.
                this.navigateWithOptions(
                    R.id.two_factor_unable_proceed_action,
                    bundleOf(
                        "MESSAGE_KEY" to msg,
                        "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.BackButtonAction.CLOSE_FRAGMENT
                    )
                ) { it.setLaunchSingleTop(true) }
            },
            this.requireBaseActivityFromFragment()::showSpinner,
            this.requireBaseActivityFromFragment()::hideSpinner
        ) { apiException ->
            handleVerificationError(apiException)
        }
    }

    /**
     * Posts restartMfaFlow=true through setMfaResult; called from the positive button of the
     * auth-timeout dialog.
     */
    open fun sendRestartResult() {
        val result = bundleOf("restartMfaFlow" to true)
        result.setMfaResult(this)
    }

    private fun handleVerificationError(apiException: ApiException?) {
        // Only error responses with code 500 are checked for the specific cases, in this order:
        // OTP mismatch, then locked account or too many attempts, then auth timeout. Anything
        // else, including a null exception, falls through to the generic dialog.
        if (apiException != null && apiException.errorResponse?.code == 500) {
            if (apiException.isOtpMismatch()) {
                val msg = getString(R.string.mfa_error_incorrect_confirmation_code).normalize()
                navigate(
                    this,
                    R.id.two_factor_unable_proceed_action,
                    bundleOf(
                        "MESSAGE_KEY" to msg,
                        "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.BackButtonAction.CLOSE_FRAGMENT
                    )
                )
                return
            } else if (apiException.isAccountLocked() || apiException.isTooManyAttempts()) {
                val msg = getString(R.string.login_unsuccessful)
                // Locked or rate-limited accounts go to the login failure screen, whose back
                // action forces logout.
                navigate(
                    this,
                    R.id.unable_proceed_login_fragment,
                    bundleOf(
                        "TITLE_MESSAGE" to msg,
                        "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.BackButtonAction.FORCE_LOGOUT
                    )
                )
                return
            } else if (apiException.isAuthTimeoutError()) {
                showMessageDialog(
                    this,
                    getString(R.string.two_fa_restart_message),
                    positiveListener = { sendRestartResult() }
                )
                return
            }
        }

        // The server description is normalized, turned into plain text by rendering its HTML, then
        // normalized again; if there is no description, the unknown-error string is shown instead.
        this.requireBaseActivityFromFragment().showErrorDialog(
            message = apiException?.errorResponse?.description?.normalize()
                ?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT).toString() }
                ?.normalize() ?: getString(
                R.string.unknown_error_message
            )
        )
    }

    /**
     * Shown after a code is sent through either otpEvent or smsEvent, with a single OK action.
     */
    private fun showCodeSentMessage() {
        this.requireBaseActivityFromFragment().showDialog(
            AlertDialogFragment.Factory.newInstance(
                getString(R.string.two_fa_code_sent), null, actions = arrayOf(getString(android.R.string.ok))
            ),
            true
        )
    }
}
