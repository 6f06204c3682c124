/*
 * Drives the sign-in screen from the entered credentials to a signed-in user. A tap starts an
 * analysis of the credentials in the activity-scoped LoginViewModel, and onAnalyzed reads its
 * status and action names. It then either stops with a message, opens a challenge, password change
 * or code screens, or runs the logon. The logon's result either hands the user on to the login
 * activity or, when secondFactorPending is set, starts a TwoFaViewModel analysis whose actionEvent
 * observer picks the code screens. The two pending flags on this fragment record which step is
 * still owed when a result comes back.
 */
package com.zenrador.fismobile.fragment.login

import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.databinding.SettingsFormBinding
import app.forms.BiometricAuthCallback
import app.forms.ObservableTexts
import app.forms.SecureStorage
import app.forms.navigateIfNotCurrent
import app.forms.navigateToChallenge
import app.forms.requireBaseActivityFromFragment
import app.forms.requireLoginActivity
import app.landing.SignInActionListener
import app.landing.SignInNavigationListener
import app.login.LoginViewModel
import app.profile.coroutines.TwoFaViewModel
import app.ui.register.UnableToRegisterFragment2
import app.util2.DialogUtils
import com.tds.fismobile.R
import com.zenrador.fismobile.repository.model.user.AnalyzeActionName
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestStatus
import com.zenrador.fismobile.repository.model.user.TwoFaAction
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import service.LoginService

/**
 * Sign-in screen: user id and password (with "remember me"), biometric sign-in, forgot password and
 * username, sign-up and the help links. The credentials are first analyzed; the analysis decides
 * whether the logon goes on, a challenge or a second factor is asked, or the password must change.
 */
class SignInFragment : Fragment() {

    /**
     * Activity-scoped through Koin's sharedViewModel, so the fields, loginMode and challenge type
     * set here stay on the same instance that other fragments of the activity receive.
     */
    val loginViewModel: LoginViewModel by sharedViewModel()

    /**
     * Activity-scoped as well; its actionEvent is loaded by the forgot-password prompt and by both
     * sign-in paths that need a code.
     */
    private val twoFaViewModel: TwoFaViewModel by sharedViewModel()

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every use goes through a
     * safe call.
     */
    private var binding: SettingsFormBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The result listener is registered once per fragment instance here rather than per view,
        // so rebuilding the view never adds a second listener.
        super.onCreate(savedInstanceState)
        // A second-factor screen asking to restart sends "restartMfaFlow"; the interrupted flow
        // then starts again once this screen is shown.
        DialogUtils.setResultListener(this) { _, bundle ->
            // After an expired password was changed, signing in again uses the new one.
            if (passwordChangePending) {
                passwordChangePending = false
                loginViewModel.passwordField.set(loginViewModel.username.get())
            }
            @Suppress("UNCHECKED_CAST")
            val resume = SignInMfaFlowCoroutine(this, bundle.getBoolean("restartMfaFlow", false), null)
                as suspend CoroutineScope.() -> Unit
            // launchWhenStarted also suspends the coroutine without cancelling it whenever the
            // fragment drops below STARTED, and resumes it once started again.
            lifecycleScope.launchWhenStarted(resume)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: SettingsFormBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_in, container, false)
        binding.setViewModel(loginViewModel)
        // Lets LiveData expressions in the layout update, and stop with the view rather than with
        // the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // itself may stay on the back stack.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The biometric button shows for an enrolled account only when the device can authenticate.
        loginViewModel.biometricEnabled = BiometricManager.from(requireContext()).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
        // onCreateView has just set the binding, so this block runs on every view creation.
        binding?.run {
            // SignInNavigationListener and SignInActionListener each use their own index range, 0
            // to 4 here, so a view is identified by class and index together.
            actionButton.setOnClickListener(SignInNavigationListener(this@SignInFragment, 0))
            subtitleView.setOnClickListener(SignInNavigationListener(this@SignInFragment, 1))
            imageView.setOnClickListener(SignInNavigationListener(this@SignInFragment, 4))
            frameContainer.setOnClickListener(SignInActionListener(this@SignInFragment, 0))
            secondButton.setOnClickListener(SignInActionListener(this@SignInFragment, 1))
            titleView.setOnClickListener(SignInActionListener(this@SignInFragment, 2))
            includedBinding.titleText.setOnClickListener(SignInNavigationListener(this@SignInFragment, 2))
            includedBinding.firstValue.setOnClickListener(SignInActionListener(this@SignInFragment, 3))
            includedBinding.secondValue.setOnClickListener(SignInNavigationListener(this@SignInFragment, 3))
            includedBinding.thirdValue.setOnClickListener(SignInActionListener(this@SignInFragment, 4))
        }

        // Results of the analysis started by startCredentialsLogin. onLoading clears the previous
        // password error before the spinner shows, so each new attempt starts with an empty error
        // line.
        loginViewModel.loginResult.observe(
            viewLifecycleOwner,
            onSuccess = ::onAnalyzed,
            onLoading = {
                loginViewModel.passwordError.set("")
                requireBaseActivityFromFragment().showSpinner()
            },
            onFinished = requireBaseActivityFromFragment()::hideSpinner,
            onError = {
                requireBaseActivityFromFragment().showApiError(it) { SignInNavigateToSignInAction(this).invoke(it) }
            }
        )

        // The logon went through: the user is signed in and the app continues to the main screen.
        loginViewModel.credentialsResult.observe(
            viewLifecycleOwner,
            onSuccess = {
                if (secondFactorPending) {
                    // Cleared before the code step starts, so a later logon from this screen
                    // finishes sign-in normally unless a new analysis sets the flag again.
                    secondFactorPending = false
                    startSecondFactor()
                } else {
                    // The user id is trimmed the same way as for the analysis, so the name handed
                    // on is the one that was analyzed.
                    requireLoginActivity().rememberUsernameAndProceed(
                        ObservableTexts.trimmedValue(loginViewModel.userNameField),
                        loginViewModel.usernameInvalid.get()
                    )
                }
            },
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onFinished = requireBaseActivityFromFragment()::hideSpinner,
            onError = { requireBaseActivityFromFragment().showApiError(it) }
        )

        // Answer of the password recovery analysis started by the forgot-password prompt, and of the sign-in's own
        // analyses: there NONE (no text message listed) opens the code screens too, which offer the e-mail address.
        twoFaViewModel.actionEvent.observe(
            viewLifecycleOwner,
            onSuccess = { action ->
                when {
                    // Branches are tried in order: BLOCK and RESTRICT act in every loginMode, and
                    // only the NONE case depends on the mode.
                    action == TwoFaAction.BLOCK -> DialogUtils.showDialog(
                        this,
                        R.string.user_account_is_locked_out,
                        buttonClick = { SignInNavigateToResetAction(this).invoke(it) }
                    )
                    action == TwoFaAction.RESTRICT -> navigateIfNotCurrent(R.id.contact_us_login_fragment)
                    // showForgotPasswordPrompt sets PASSWORD_RECOVERY before posting, so a
                    // recovery answer of NONE takes the challenge route instead of the code
                    // screens.
                    action == TwoFaAction.NONE && loginViewModel.loginMode == LoginViewModel.LoginMode.PASSWORD_RECOVERY -> {
                        loginViewModel.setChallengeType(LoginViewModel.ChallengeType.CHALLENGE)
                        navigateToChallenge()
                    }
                    else -> {
                        // Every remaining answer, in any mode, opens the code screens with the
                        // TWO_FA challenge type.
                        loginViewModel.setChallengeType(LoginViewModel.ChallengeType.TWO_FA)
                        navigateIfNotCurrent(R.id.two_fa_login_graph)
                    }
                }
            },
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onFinished = requireBaseActivityFromFragment()::hideSpinner,
            onError = {
                requireBaseActivityFromFragment().showApiError(it) { SignInNavigateToRecoveryAction(this).invoke(it) }
            }
        )
    }

    /** Sign in with the entered user id and password. */
    fun performSignIn() {
        // Setting the mode first makes sure observers such as the NONE branch above do not see a
        // PASSWORD_RECOVERY left over from an earlier forgot-password prompt.
        loginViewModel.loginMode = LoginViewModel.LoginMode.CREDENTIALS_LOGIN
        startCredentialsLogin()
    }

    /** Analyzes the entered credentials; the result arrives in [onAnalyzed]. */
    fun startCredentialsLogin() {
        // Only the user id is trimmed, so spaces in a password are kept; for example "  jdoe " is
        // analyzed as "jdoe".
        val username = ObservableTexts.trimmedValue(loginViewModel.userNameField)
        // A null field becomes an empty password, not the text "null".
        val password = loginViewModel.passwordField.get()?.toString().orEmpty()
        // Runs in the activity-scoped view model's scope, so leaving this view does not cancel the
        // analysis; the answer reaches the loginResult observer.
        loginViewModel.loginResult.loadInScope(loginViewModel.viewModelScope) {
            loginViewModel.loginService.analyze(username, password)
        }
    }

    /** Asks to confirm a password reset for the entered user id; confirming starts the recovery by a second factor. */
    fun showForgotPasswordPrompt() {
        DialogUtils.showDialog(
            this,
            R.string.sign_in_forgot_password_prompt,
            buttons = intArrayOf(R.string.cancel, R.string.ok)
        ) { which ->
            if (which == 1) {
                // Only button 1 starts recovery; any other answer leaves the screen as it is. The
                // mode is set before posting, so the actionEvent observer already sees recovery
                // when the answer arrives.
                loginViewModel.loginMode = LoginViewModel.LoginMode.PASSWORD_RECOVERY
                twoFaViewModel.postAction(R.id.change_password_fragment, ObservableTexts.trimmedValue(loginViewModel.userNameField))
            }
        }
    }

    /** Signs in with the credentials stored for biometric sign-in once the biometric prompt succeeds. */
    fun startBiometricLogin() {
        // The main-thread executor makes BiometricPrompt deliver BiometricAuthCallback's results
        // on the main thread.
        val prompt = BiometricPrompt(this, ContextCompat.getMainExecutor(requireContext()), BiometricAuthCallback(loginViewModel))
        // PromptInfo.Builder requires a negative button text when device credentials are not
        // allowed; build throws without it.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.biometric_login_settings))
            .setNegativeButtonText(getString(R.string.cancel))
            .build()
        // Passing the decryptor as the crypto object means authentication succeeds only if its key
        // can be used, and the unlocked object is handed to the callback's result.
        prompt.authenticate(promptInfo, SecureStorage.createDecryptor())
    }

    /** Set from an expired password's analysis until the changed password is back on this screen. */
    private var passwordChangePending = false

    /** Set while the logon of a sign-in that still needs its second factor runs. */
    private var secondFactorPending = false

    /**
     * The second factor has its own handshake and analysis, which also load the user's e-mail
     * address and phones; the action observer then opens the code delivery screen. After the code,
     * sign-in goes on (no mfaOption screen).
     */
    private fun startSecondFactor() {
        // Trimmed as in startCredentialsLogin, so the code step is run for the same user id that
        // was analyzed.
        val username = ObservableTexts.trimmedValue(loginViewModel.userNameField)
        twoFaViewModel.actionEvent.loadInScope(twoFaViewModel.viewModelScope) {
            // mfaOption is cleared only after analyzeUsername returns, just before the result
            // reaches the actionEvent observer in onViewCreated.
            twoFaViewModel.analyzeUsername(username, AnalyzeRequestType.LOGIN, 0).also { twoFaViewModel.mfaOption = null }
        }
    }

    /**
     * Branch order matters. Lock and redirect statuses act even when isSuccess is false, and a
     * failed analysis never reaches the challenge or logon branches. Example: a successful result
     * with no challenge, no forced change and actionNames [OTP_EMAIL] sets TWO_FA and
     * secondFactorPending, then logs on. When credentialsResult succeeds, the flag is cleared and
     * startSecondFactor leads to the code screens.
     */
    private fun onAnalyzed(result: LoginService.AnalyzeCustomResponse?) {
        // A null result changes nothing on screen; onFinished still hides the spinner.
        result ?: return
        val analyzeResponse = result.analyzeResponse
        val status = analyzeResponse.analyzeRequestStatus
        when {
            // Locked and blocked accounts stop here, and the server's customError, when present,
            // replaces the generic locked message.
            status == AnalyzeRequestStatus.USER_LOCKED || status == AnalyzeRequestStatus.BLOCK -> navigateIfNotCurrent(
                R.id.unable_proceed_login_fragment,
                bundleOf(
                    "TITLE_MESSAGE" to getString(R.string.login_unsuccessful),
                    "MESSAGE_KEY" to (result.customError ?: getString(R.string.account_locked_message)),
                    "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.BackButtonAction.CLOSE_FRAGMENT
                )
            )
            // A user known to the administrator but without online access is offered sign-up.
            status == AnalyzeRequestStatus.REDIRECT_COLLECT -> DialogUtils.showDialog(
                this,
                R.string.sign_in_redirect_collect_message,
                buttons = intArrayOf(R.string.cancel, R.string.landing_signup),
                buttonClick = { SignInLoginResultAction(this).invoke(it) }
            )
            !result.isSuccess -> when (status) {
                // Both statuses are handled alike: the user goes to change the password in
                // RESET_QUESTIONS_RESET_PASSWORD mode.
                AnalyzeRequestStatus.SHOW_PASSWORD, AnalyzeRequestStatus.SHOW_FAKE_PASSWORD -> {
                    loginViewModel.loginMode = LoginViewModel.LoginMode.RESET_QUESTIONS_RESET_PASSWORD
                    navigateIfNotCurrent(R.id.change_password_fragment)
                }
                else -> loginViewModel.passwordError.set(result.customError ?: getString(R.string.server_incorrect_response))
            }
            // Checked before isForcePasswordChange, so a result asking for both a challenge and a
            // new password opens only the challenge here.
            analyzeResponse.isChallengeNeeded || status == AnalyzeRequestStatus.SHOW_CHAL_QUESTIONS -> {
                loginViewModel.setChallengeType(LoginViewModel.ChallengeType.CHALLENGE)
                navigateToChallenge()
            }
            // An expired password is changed with a code: the code screens open the change screen.
            analyzeResponse.isForcePasswordChange -> {
                loginViewModel.setChallengeType(LoginViewModel.ChallengeType.TWO_FA)
                // Set before the analysis starts, so the result listener in onCreate finds it set
                // when a result comes back to this screen.
                passwordChangePending = true
                val username = ObservableTexts.trimmedValue(loginViewModel.userNameField)
                // Loads the same actionEvent as startSecondFactor, but passes
                // change_password_fragment as the third argument where that method passes 0.
                twoFaViewModel.actionEvent.loadInScope(twoFaViewModel.viewModelScope) {
                    twoFaViewModel.analyzeUsername(username, AnalyzeRequestType.LOGIN, R.id.change_password_fragment)
                }
            }
            // Only these three action names ask for a code; any other names fall through to the
            // plain logon below.
            analyzeResponse.actionNames.any { it == AnalyzeActionName.OOB_SMS || it == AnalyzeActionName.OTP_EMAIL || it == AnalyzeActionName.MFA_OTP_SMS } -> {
                loginViewModel.setChallengeType(LoginViewModel.ChallengeType.TWO_FA)
                // The logon runs first, so the main screen finds the user once the code is entered.
                secondFactorPending = true
                // The credentialsResult observer checks secondFactorPending and starts the code
                // step instead of finishing sign-in.
                loginViewModel.login()
            }
            else -> loginViewModel.login()
        }
    }

    companion object {
        /** Request code of this screen's results. */
        const val REQUEST_ID = 0
    }
}
