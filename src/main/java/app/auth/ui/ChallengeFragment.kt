/*
 * Runs a screen with two security questions. It inflates a form bound to a ChallengeViewModel,
 * loads the questions and sends the two answers when the user submits. What happens next depends
 * on the login mode kept by the LoginViewModel shared with the activity: it logs in, stores the
 * account first and then logs in, or reports success for password recovery. Each observed result
 * has loading, finished, success and error callbacks, which drive the host activity's spinner and
 * error dialogs. Subclasses decide where failure, success, session expiry and back navigation
 * lead, and whether the recovery contact links show.
 */
package app.auth.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.core.UiHelpers.isAccountLocked
import app.databinding.FormEntryBinding
import app.forms.AccountsHolder
import app.forms.clearFocus
import app.forms.navigateUp
import app.forms.requireBaseActivityFromFragment
import app.forms.requireLoginActivity
import app.forms.ObservableTexts.trimmedValue
import app.forms.tryPopToDestination
import app.localization.localize
import logging.logError
import app.login.ChallengeViewModel
import app.login.LoginViewModel
import com.zenrador.fismobile.repository.model.InternalCredentials
import com.zenrador.fismobile.repository.model.challenge.Question
import com.zenrador.fismobile.repository.model.challenge.QuestionAnswerPair
import com.tds.fismobile.R
import java.net.HttpURLConnection
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Subclasses supply the hooks below. The base class calls onLoginFailed from error-dialog buttons
 * and non-retryable API errors, onSessionExpired for locked accounts or a 401 while recovering,
 * and onLoginSuccess only in the password-recovery branch of the status observer.
 */
abstract class ChallengeFragment : Fragment() {

    /**
     * sharedViewModel returns the instance scoped to the host activity, so the login mode,
     * username and questions set here are visible to other screens of the same activity.
     */
    private val loginViewModel: LoginViewModel by sharedViewModel()

    /**
     * The model is created lazily for this fragment with the trimmed username as its parameter. It
     * first reads userNameField when onCreateView assigns the model to the binding.
     */
    val challengeViewModel: ChallengeViewModel by viewModel {
        parametersOf(trimmedValue(loginViewModel.userNameField))
    }

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment does not keep views past
     * their lifetime. Every later access uses safe calls and does nothing once the binding is
     * null.
     */
    private var binding: FormEntryBinding? = null

    // The contact details offered during recovery, as their views show them.
    private val EMAIL_CONTACT_US get() = binding?.amountField?.firstValue?.text?.toString().orEmpty()
    /**
     * Each getter reads the view's text at click time. With no binding it yields an empty string,
     * which still builds a bare tel: or mailto: URI.
     */
    private val INTERNATIONAL_US_NUMBER get() = binding?.amountField?.secondValue?.text?.toString().orEmpty()
    private val DIAL_CHAT get() = binding?.amountField?.thirdValue?.text?.toString().orEmpty()

    /** Opens the dialer with [number] filled in; the user places the call. Without a dialer nothing opens. */
    private fun call(number: String) = open(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))

    /** Opens an e-mail app with a message to [address]. Without one nothing opens. */
    private fun email(address: String) = open(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address")))

    private fun open(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    abstract fun onLoginFailed()
    abstract fun onLoginSuccess()
    abstract fun onSessionExpired()
    abstract fun onNavigateBack()
    abstract fun isRecoveryFlow(): Boolean

    /**
     * Assigning model lets the layout's data binding expressions read from challengeViewModel.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fragmentBinding = FormEntryBinding.inflate(inflater, container, false)
        binding = fragmentBinding
        fragmentBinding.model = challengeViewModel
        return fragmentBinding.root
    }

    /**
     * The fragment can outlive its view, for example on the back stack, so the binding is dropped
     * here to release the view tree.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Contact details show only when the subclass reports a recovery flow.
        binding?.amountField?.details?.visibility = if (isRecoveryFlow()) View.VISIBLE else View.GONE
        listOfNotNull(binding?.input, binding?.secondaryInput).forEach {
            it.hint = getString(R.string.sign_up_questions_answer_hint)
            it.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.disabled_gray))
        }
        // Questions load here only when the mode is not password recovery and no pop back to the
        // sign-up confirmation destination succeeded. Otherwise the login model is reset, and the
        // analyzeResult observer below calls getQuestions once it reports an existing user.
        if (loginViewModel.loginMode != LoginViewModel.LoginMode.PASSWORD_RECOVERY &&
            !tryPopToDestination(R.id.sign_up_confirmation_fragment)) {
            challengeViewModel.getQuestions()
        } else {
            loginViewModel.reset()
        }
        // Submitting goes through the file-level verifyAnswers extension, so nothing is sent
        // unless answersEmpty is true.
        binding?.submitButton?.setOnClickListener {
            clearFocus()
            challengeViewModel.verifyAnswers()
        }

        with(challengeViewModel) {
            // While recovering a password, a locked account or an HTTP 401 ends the session
            // through onSessionExpired. Any other failure, and every failure outside recovery,
            // shows an error dialog whose positive button calls onLoginFailed. For example, a 500
            // during recovery shows the dialog.
            questions.observe(
                viewLifecycleOwner,
                onLoading = requireBaseActivityFromFragment()::showSpinner,
                onFinished = requireBaseActivityFromFragment()::hideSpinner,
                onError = {
                    this@ChallengeFragment.logError("Error loading questions: $it")
                    if (loginViewModel.loginMode == LoginViewModel.LoginMode.PASSWORD_RECOVERY) {
                        if (it?.isAccountLocked() == true) {
                            onSessionExpired()
                        } else {
                            if (it?.errorResponse?.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                                onSessionExpired()
                            } else {
                                requireBaseActivityFromFragment().showErrorDialog(positiveFunction = { onLoginFailed() })
                            }
                        }
                    } else {
                        requireBaseActivityFromFragment().showErrorDialog(positiveFunction = { onLoginFailed() })
                    }
                }
            )

            // A successful analysis switches the shared mode to PASSWORD_RECOVERY before fetching
            // questions, so the status observer later takes the recovery branch. Loading clears
            // any earlier password error text.
            loginViewModel.analyzeResult.observe(viewLifecycleOwner,
                onLoading = {
                    loginViewModel.passwordError.set("")
                    requireBaseActivityFromFragment().showSpinner()
                },
                onFinished = requireBaseActivityFromFragment()::hideSpinner,
                onSuccess = { analyzeResponse ->
                    loginViewModel.apply {
                        loginMode = LoginViewModel.LoginMode.PASSWORD_RECOVERY
                    }
                    if (analyzeResponse?.userExist == true) {
                        challengeViewModel.getQuestions()
                    } else {
                        // An unknown user gets a message and the screen navigates back without
                        // asking any questions.
                        requireBaseActivityFromFragment().showErrorMessage(getString(R.string.sign_in_user_not_found))
                        navigateUp()
                    }
                },
                onError = {
                    requireBaseActivityFromFragment().showApiError(it, nonRetryable = { onLoginFailed() })
                    this@ChallengeFragment.logError("Error during reset password: $it")
                }
            )

            // On success the two shown questions, at indexes 0 and 1, are paired with the trimmed
            // answer1 and answer2 and stored on the login model for the login call that follows. A
            // null result does nothing.
            status.observe(
                viewLifecycleOwner,
                onLoading = {
                    binding?.label?.text = ""
                    requireBaseActivityFromFragment().showSpinner()
                },
                onSuccess = {
                    if (it == null) return@observe
                    loginViewModel.questions = listOf(
                        QuestionAnswerPair(
                            challengeViewModel.currentQuestion.get(0),
                            Question(
                                challengeViewModel.currentQuestion.get(0).questionId,
                                trimmedValue(challengeViewModel.answer1)
                            )
                        ),
                        QuestionAnswerPair(
                            challengeViewModel.currentQuestion.get(1),
                            Question(
                                challengeViewModel.currentQuestion.get(1).questionId,
                                trimmedValue(challengeViewModel.answer2)
                            )
                        )
                    )
                    when (loginViewModel.loginMode) {
                        // Credentials mode logs in directly with the stored question pairs.
                        LoginViewModel.LoginMode.CREDENTIALS_LOGIN -> loginViewModel.login()
                        LoginViewModel.LoginMode.BIOMETRIC_LOGIN -> {
                            // Biometric mode stores the account, with the entered password and
                            // marked as a biometric flow, before logging in. Storage therefore
                            // happens whatever the login later returns.
                            val internalCredentials =
                                InternalCredentials(
                                    loginViewModel.passwordField.get().orEmpty()
                                )
                            AccountsHolder.persistAccount(
                                requireContext(),
                                trimmedValue(loginViewModel.userNameField), internalCredentials, isBiometricFlow = true
                            )
                            loginViewModel.login()
                        }

                        // Recovery does not log in. It hides the spinner shown by the status
                        // loading callback and hands control to the subclass.
                        LoginViewModel.LoginMode.PASSWORD_RECOVERY -> {
                            requireBaseActivityFromFragment().hideSpinner()
                            onLoginSuccess()
                        }

                        else -> throw IllegalArgumentException("Unknown login mode ${loginViewModel.loginMode}")
                    }
                },
                onError = {
                    if (it != null) {
                        // A null error shows no dialog and only hides the spinner and logs. A
                        // locked account ends the session. Errors with a blank message branch on
                        // the server code, and errors with a message show that message as it is.
                        when {
                            it.isAccountLocked() -> onSessionExpired()
                            else ->
                                when {
                                    it.message.isNullOrBlank() ->
                                        when (it.errorResponse.code) {
                                            HttpURLConnection.HTTP_UNAUTHORIZED ->
                                                when {
                                                    // A 401 at questionsAttempt 2 shows the localized
                                                    // server description or the wrong-answer text. At 3
                                                    // or more it shows the account-locked message
                                                    // instead.
                                                    loginViewModel.questionsAttempt >= 3 ->
                                                        requireBaseActivityFromFragment().showErrorDialog(
                                                            null,
                                                            getString(R.string.account_locked_message)
                                                        )

                                                    else -> requireBaseActivityFromFragment().showErrorDialog(
                                                        null,
                                                        it.errorResponse.description.localize()
                                                            ?: getString(R.string.sign_in_wrong_answer)
                                                    )
                                                }

                                            // This server code shows the message that the account
                                            // is locked until the password is changed. Any
                                            // unmatched code falls to the generic error.
                                            12049 ->
                                                requireBaseActivityFromFragment().showErrorDialog(
                                                    null,
                                                    getString(R.string.account_locked_password_change_required_message)
                                                )

                                            else ->
                                                requireBaseActivityFromFragment().showErrorDialog(
                                                    null,
                                                    getString(R.string.unknown_error_message)
                                                )
                                        }

                                    else ->
                                        when {
                                            it.message.isNullOrBlank() ->
                                                requireBaseActivityFromFragment().showErrorDialog(
                                                    null,
                                                    getString(R.string.answers_validation_error_message)
                                                )

                                            else -> requireBaseActivityFromFragment().showErrorDialog(
                                                null,
                                                it.message.toString()
                                            )
                                        }
                                }
                        }
                    }
                    requireBaseActivityFromFragment().hideSpinner()
                    this@ChallengeFragment.logError("Error in verifying answers: $it")
                }
            )
            // When login succeeds, the trimmed username and the usernameInvalid flag go to the
            // login activity's syncUserInfo. On failure the spinner is hidden, and showApiError
            // calls onLoginFailed for errors it treats as non-retryable.
            loginViewModel.credentialsResult.observe(
                viewLifecycleOwner,
                onLoading = requireBaseActivityFromFragment()::showSpinner,
                onSuccess = {
                    requireLoginActivity().syncUserInfo(
                        trimmedValue(loginViewModel.userNameField),
                        loginViewModel.usernameInvalid.get()
                    )
                },
                onError = {
                    requireBaseActivityFromFragment().hideSpinner()
                    this@ChallengeFragment.logError("Error in login: $it")
                    requireBaseActivityFromFragment().showApiError(it, nonRetryable = { onLoginFailed() })
                }
            )
        }

        // The three contact values act as links. The second and third open the dialer with their
        // own text, and the first opens an e-mail to its text.
        binding?.amountField?.secondValue?.setOnClickListener {
            clearFocus()
            call(INTERNATIONAL_US_NUMBER)
        }

        binding?.amountField?.firstValue?.setOnClickListener {
            clearFocus()
            email(EMAIL_CONTACT_US)
        }

        binding?.amountField?.thirdValue?.setOnClickListener {
            clearFocus()
            call(DIAL_CHAT)
        }

        // The fromText view only navigates up, after clearing focus like the other links.
        binding?.amountField?.fromText?.setOnClickListener {
            clearFocus()
            navigateUp()
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}

/**
 * Once both answers are given (answersEmpty holds when both are filled in), the server checks
 * them; status reports the outcome.
 */
private fun ChallengeViewModel.verifyAnswers() {
    if (answersEmpty.get()) {
        // checkAnswers receives the whole model, and its outcome reaches the fragment through the
        // status observer.
        app.login.checkAnswers(this)
    }
}
