/*
 * Hosts a password-change form that submits the typed password through one of three view-model
 * requests and reacts to each request's result. A button tap calls submitChangePassword, which
 * picks the request from the login mode, the challenge type, the saved questions and
 * isAwaitingResult. Observers bound to the view lifecycle then show spinners, success dialogs or
 * error messages, and call the abstract hooks that subclasses implement. Both view models are
 * shared through Koin, so the form fields cleared on view creation are state that other screens of
 * the same activity also read and write.
 */
package app.auth.ui

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.core.UiHelpers
import app.databinding.FormBinding
import app.util2.DialogUtils
import app.forms.AccountsHolder
import app.forms.navigateIfNotCurrent
import app.forms.requireBaseActivityFromFragment
import app.startup.Logger
import app.login.LoginViewModel
import app.profile.coroutines.TwoFaViewModel
import app.profile.coroutines.UnlockUserContinuation
import app.profile.coroutines.changePassword2FA
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import app.ui.register.UnableToRegisterFragment2
import com.zenrador.fismobile.view.TitledLinearLayout
import com.tds.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Base screen for changing the password; subclasses provide the title and the follow-up actions.
 */
abstract class ChangePasswordFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so no view outlives its layout; every use
     * goes through ?. and becomes a no-op once the view is gone.
     */
    private var binding: FormBinding? = null

    /**
     * sharedViewModel scopes both view models to the host activity, so username, questions and the
     * result streams persist across fragments of that activity.
     */
    val viewModel: LoginViewModel by sharedViewModel()
    val authViewModel: TwoFaViewModel by sharedViewModel()

    /**
     * When true, submitChangePassword skips the unlock step and sends the code-based change
     * directly, even if the challenge type is not TWO_FA.
     */
    @JvmField var isAwaitingResult = false

    /**
     * Decides whether the header's detailsLayout is shown (VISIBLE) or removed from layout (GONE)
     * in onViewCreated.
     */
    abstract val isBackEnabled: Boolean
    abstract fun setupTitle(titledLinearLayout: TitledLinearLayout?)
    abstract fun onPasswordChanged()
    abstract fun onMfaRequired()
    abstract fun onPasswordExpired()
    abstract fun onSubmitCompleted()

    /**
     * Submits the new password, which the form holds in username. In recovery by the security
     * questions their answers allow it (resetResult reports it). For a two-factor reset, or once
     * the terms were accepted, the entered code changes it at once (unitEvent reports it);
     * otherwise the account is first unlocked with the code, and unitEventAlt then sets it.
     */
    private fun LoginViewModel.submitChangePassword() {
        // Hides the keyboard first so the spinner and any dialog the result triggers are not
        // covered by it.
        requireBaseActivityFromFragment().hideKeyboard()
        // A null field becomes an empty string, so an empty password is still sent rather than
        // throwing.
        val password = username.get().orEmpty()
        // All three checks must hold: for example, PASSWORD_RECOVERY with CHALLENGE but an empty
        // questions list falls through to the checks below.
        if (loginMode == LoginViewModel.LoginMode.PASSWORD_RECOVERY && challengeType == LoginViewModel.ChallengeType.CHALLENGE && questions.isNotEmpty()) {
            // Recovery by the security questions: the answers given on the challenge allow the new password.
            val user = app.forms.ObservableTexts.trimmedValue(userNameField)
            // The user name is trimmed before it is sent, so stray spaces typed at login do not
            // make the reset target a different account.
            resetResult.loadInScope(viewModelScope) { loginService.loginProvider.resetPassword(user, questions, password) }
        } else if (isAwaitingResult || challengeType == LoginViewModel.ChallengeType.TWO_FA) {
            // Runs in the two-factor view model's scope, so the request is tied to that model's
            // lifetime rather than this fragment's.
            authViewModel.unitEvent.loadInScope(authViewModel.viewModelScope) { changePassword2FA(authViewModel, password) }
        } else {
            // The true argument is passed to UnlockUserContinuation; the result only arrives
            // through the unitEventAlt observer in onViewCreated.
            authViewModel.unitEventAlt.loadInScope(authViewModel.viewModelScope) { UnlockUserContinuation(authViewModel, true)() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FormBinding =
            FormBinding.inflate(inflater, container, false)
                .also {
                    it.viewModel = viewModel
                    this.binding = it
                }

        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both fields live in the shared view model, so clearing them keeps values from an earlier
        // screen from pre-filling this form.
        viewModel.username.set(null)
        viewModel.confirmPassword.set(null)

        binding?.header?.detailsLayout?.visibility = if (isBackEnabled) View.VISIBLE else View.GONE

        // set title
        setupTitle(binding?.formLayout)

        //setting show validation
        viewModel.showValidation.set(!(binding?.amountInput?.text.isNullOrEmpty()))

        binding?.amountInput?.addTextChangedListener(
            object : TextWatcher {
                // Turns validation on at the first non-empty text and never turns it off again
                // here, so clearing the field keeps errors visible; a null editable counts as
                // empty.
                override fun afterTextChanged(editable: Editable?) {
                    val editable1: Editable = editable ?: SpannableStringBuilder()
                    if (!viewModel.showValidation.get()) {
                        if (editable1.isNotEmpty()) {
                            viewModel.showValidation.set(true)
                        }
                    }
                }

                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }
            }
        )

        // submit
        binding?.submitButton?.setOnClickListener {
            // The submit button, firstValue and thirdValue all trigger the same submission.
            viewModel.submitChangePassword()
        }

        // Success stores the user name in AccountsHolder before the dialog, and onSubmitCompleted
        // runs only from the dialog's callback.
        viewModel.resetResult.observe(
            viewLifecycleOwner,
            {
                viewModel.userNameField.get()?.run {
                    AccountsHolder.store(this)
                }
                DialogUtils.showSuccessDialog(
                    this, R.string.change_password_password_changed_successfully, R.string.change_password_success,
                    {
                        onSubmitCompleted()
                    }
                )
            },
            {
                // The second lambda clears valueLabel before showing the spinner, so an old
                // message is not left on screen during the request.
                binding?.valueLabel?.text = ""
                requireBaseActivityFromFragment().showSpinner() },
            requireBaseActivityFromFragment()::hideSpinner,
            { error ->
                requireBaseActivityFromFragment().hideSpinner()
                // A message is shown only when the error carries a description; otherwise the
                // failure is only logged.
                error?.errorResponse?.description?.let {
                    requireBaseActivityFromFragment().showMessage(null, it)
                }
                Logger.logMessage(this@ChangePasswordFragment, "Error during changing password: $error")
            }
        )


        authViewModel.unitEventAlt.observe(
            viewLifecycleOwner,
            {
                // On a successful unlock, SMS is turned off and unlockChangePassword is called
                // with the current text of username.
                authViewModel.setSmsEnabled(false)
                val email = viewModel.username.get().orEmpty()
                authViewModel.unlockChangePassword(email)
            },
            requireBaseActivityFromFragment()::showSpinner,
            requireBaseActivityFromFragment()::hideSpinner,
            { error ->
                requireBaseActivityFromFragment().hideSpinner()
                // Errors are tried in order: wrong code, locked account, timeout, then any other
                // error via showApiError.
                if (error != null && with(UiHelpers) { error.isOtpMismatch() }) {
                    //show dialog incorrect mfa code.
                    requireBaseActivityFromFragment().showMessage(
                        null,
                        getString(R.string.mfa_error_incorrect_confirmation_code)
                    )
                } else if (error != null && with(UiHelpers) { error.isAccountLocked() }) {
                    // A locked account leaves this flow for the unable-to-proceed screen, which is
                    // told to force a logout when the user presses back.
                    navigateIfNotCurrent(
                        R.id.unable_proceed_login_fragment,
                        bundleOf(
                            "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.BackButtonAction.FORCE_LOGOUT,
                            "TITLE_KEY" to true,
                            "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out)
                        )
                    )
                } else if (error != null && with(UiHelpers) { error.isAuthTimeoutError() }) {
                    // The timeout dialog's positive action does nothing, so the user stays on this
                    // screen.
                    DialogUtils.showMessageDialog(
                        this,
                        message = getString(R.string.two_fa_restart_message),
                        positiveAction = {
                        })
                } else {
                    requireBaseActivityFromFragment().showApiError(error) {
                    }
                }
                Logger.logMessage(this@ChangePasswordFragment, "Login error: $error")
            }
        )

        // Success is handled as for unitEvent, but here a locked account calls onPasswordExpired
        // and a timeout calls onMfaRequired after the dialog.
        authViewModel.unitEventSecond.observe(
            viewLifecycleOwner,
            {
                DialogUtils.showSuccessDialog(
                    this,
                    R.string.change_password_password_changed_successfully,
                    R.string.change_password_success,
                    {
                        onSubmitCompleted()
                    }
                )
            },
            {
                binding?.valueLabel?.text = ""
                requireBaseActivityFromFragment().showSpinner()
            },
            requireBaseActivityFromFragment()::hideSpinner,
            { error ->
                requireBaseActivityFromFragment().hideSpinner()
                if (error != null && with(UiHelpers) { error.isOtpMismatch() }) {
                    //show dialog incorrect mfa code.
                    requireBaseActivityFromFragment().showMessage(
                        null,
                        getString(R.string.mfa_error_incorrect_confirmation_code)
                    )
                } else if (error != null && with(UiHelpers) { error.isAccountLocked() }) {
                    // Unlike the unlock observer, a locked account hands off to the subclass
                    // instead of navigating.
                    onPasswordExpired()
                } else if (error != null && with(UiHelpers) { error.isAuthTimeoutError() }) {
                    DialogUtils.showMessageDialog(
                        this,
                        message = getString(R.string.two_fa_restart_message),
                        positiveAction = { onMfaRequired() })
                } else {
                    requireBaseActivityFromFragment().showApiError(error, null)
                }
                Logger.logMessage(this@ChangePasswordFragment, "Login error: $error")
            }
        )

        // Fed by the direct two-factor branch of submitChangePassword; on timeout it only shows
        // the dialog and does not call onMfaRequired.
        authViewModel.unitEvent.observe(
            viewLifecycleOwner,
            {
                DialogUtils.showSuccessDialog(
                    this,
                    R.string.change_password_password_changed_successfully,
                    R.string.change_password_success,
                    {
                        onSubmitCompleted()
                    }
                )
            },
            {
                binding?.valueLabel?.text = ""
                requireBaseActivityFromFragment().showSpinner()
            },
            requireBaseActivityFromFragment()::hideSpinner,
            { error ->
                requireBaseActivityFromFragment().hideSpinner()
                if (error != null && with(UiHelpers) { error.isOtpMismatch() }) {
                    //show dialog incorrect mfa code.
                    requireBaseActivityFromFragment().showMessage(
                        null,
                        getString(R.string.mfa_error_incorrect_confirmation_code)
                    )
                } else if (error != null && with(UiHelpers) { error.isAccountLocked() }) {
                    // A locked account is treated as an expired password and passed to the
                    // subclass.
                    onPasswordExpired()
                } else if (error != null && with(UiHelpers) { error.isAuthTimeoutError() }) {
                    DialogUtils.showMessageDialog(
                        this,
                        message = getString(R.string.two_fa_restart_message),
                        positiveAction = {
                        })
                } else {
                    requireBaseActivityFromFragment().showApiError(error) {
                    }
                }
                Logger.logMessage(this@ChangePasswordFragment, "Login error: $error")
            }
        )

        // Only success and error handlers are given here; success calls onPasswordChanged and
        // failure hides the spinner before showing the API error.
        viewModel.credentialsResult.observe(
            viewLifecycleOwner,
            onSuccess = { onPasswordChanged() },
            onError = { error ->
                requireBaseActivityFromFragment().hideSpinner()
                Logger.logMessage(this@ChangePasswordFragment, "Login error: $error")
                requireBaseActivityFromFragment().showApiError(error) { }
            }
        )

        // Tapping the header title goes back one destination in the navigation graph.
        binding?.header?.titleText?.setOnClickListener {
            // Go back
            findNavController().navigateUp()
        }

        binding?.header?.firstValue?.setOnClickListener {
            viewModel.submitChangePassword()
        }

        binding?.header?.secondValue?.setOnClickListener {

            // secondValue leaves the form for the authentication navigation graph instead of
            // submitting.
            findNavController().navigate(
                R.id.action_action_fragment_to_auth_pass_nav_graph
            )
        }

        binding?.header?.thirdValue?.setOnClickListener {
            viewModel.submitChangePassword()
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}

/** Shows [message] under [title], or under the generic error title when there is none. */
private fun BaseActivity<*>.showMessage(title: String?, message: String) =
    showMessage(title ?: getString(R.string.error), message)
