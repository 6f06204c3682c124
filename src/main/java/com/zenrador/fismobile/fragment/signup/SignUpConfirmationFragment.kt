/*
 * Shows a summary of the sign-up data: the login value, the security questions with their answers,
 * and a title built from the registration user info. The action button fills the login view model
 * with the new credentials and starts the sign-up. A successful send-code result triggers
 * analyze(), and the loginResult observer then picks the next screen from the analysis status. The
 * sign-up view model belongs to the sign_up_graph navigation graph, while the other view models
 * are Koin shared view models. All results arrive through observers registered in onViewCreated
 * and tied to the view lifecycle.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import java.util.Locale

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ViewModelOwner

import com.zenrador.fismobile.repository.model.user.AnalyzeRequestStatus
import com.tds.fismobile.R

import app.databinding.SummaryFieldsBinding
import app.startup.Logger
import app.login.LoginViewModel
import messages.toDisplayMessage
import app.ui.register.UnableToRegisterFragment2 as UnableProceedLoginFragment
import app.signup.ChallengeViewModel
import app.profile.coroutines.TwoFaViewModel
import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType
import app.signup.SignUpViewModel
import app.forms.navigateIfNotCurrent
import app.forms.navigateToChallenge
import app.forms.requireBaseActivityFromFragment
import app.forms.requireLoginActivity

class SignUpConfirmationFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the view is not held after it is
     * destroyed. Every access uses ?., so a callback that runs after destruction does nothing.
     */
    var binding: SummaryFieldsBinding? = null
    val challengeViewModel: LoginViewModel by sharedViewModel()
    /** The change-password screen's two-factor state, shared with the hosting activity. */
    private val twoFaViewModel: TwoFaViewModel by sharedViewModel()
    /**
     * Scoped to the sign_up_graph back-stack entry, so every fragment in that graph gets the same
     * instance while the graph is on the back stack. The owner is resolved lazily, on first
     * access, through findNavController().
     */
    val signUpViewModel: SignUpViewModel by sharedViewModel(
        owner = { ViewModelOwner.from(findNavController().getViewModelStoreOwner(R.id.sign_up_graph)) }
    )
    /**
     * The parameters lambda runs only when the view model is first created. The login value it
     * passes is the one present on first access, which happens at the observe call in
     * onViewCreated; later edits to that input are not passed again.
     */
    private val userInfoViewModel: ChallengeViewModel by sharedViewModel(
        parameters = { parametersOf(signUpViewModel.credentialsForm.loginInput.currentValue()) }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return SummaryFieldsBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    /**
     * The reference is dropped before super.onDestroyView() so no listener can reach the old
     * views.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The progress bar is visible only while loginMode is non-null.
        binding?.progressBar?.isVisible = challengeViewModel.loginMode != null

        binding?.actionButton?.setOnClickListener { challengeViewModel.initChallengeFlow() }

        // The result of this load arrives through the regUserInfoState observer registered below.
        signUpViewModel.loadRegUserInfo()

        binding?.loginValue?.text = signUpViewModel.credentialsForm.loginInput.currentValue()

        userInfoViewModel.challengeLiveData.observe(
            viewLifecycleOwner,
            onSuccess = { questions ->
                val questionList = questions ?: emptyList()
                val answers = signUpViewModel.answers
                binding.run {
                    // Answers are paired with rows by position: answers[0] goes to row one,
                    // answers[1] to row three, answers[2] to row four, answers[3] to row two.
                    // Indexes 0 to 3 of answers are read.
                    listOf(
                        this?.containerOne to this?.valueOne,
                        this?.containerThree to this?.valueThree,
                        this?.containerFour to this?.valueFour,
                        this?.containerTwo to this?.valueTwo,
                    ).forEachIndexed { index, (textField, textValue) ->
                        // Each summary row shows the question that matches the answer at the same position
                        val questionAndAnswer = questionList
                            .firstOrNull { it.questionId == answers[index].get()!!.questionId }
                            ?: return@forEachIndexed

                        // A null question content shows as an empty label.
                        textField?.setLabel(questionAndAnswer
                            .content
                            .orEmpty())
                        textValue?.text = answers[index].get()!!.userAnswer
                    }
                }
            }
        )

        // This observer has no onFinished handler, so the error path hides the spinner itself.
        // Success hands control to the login activity's onSignUpCompleted.
        signUpViewModel.validationResponseState.observe(
            viewLifecycleOwner,
            onSuccess = { requireLoginActivity().onSignUpCompleted() },
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onError = { error ->
                requireBaseActivityFromFragment().hideSpinner()
                requireBaseActivityFromFragment().showApiError(error, null)

                Logger.logMessage(
                    this@SignUpConfirmationFragment,
                    "Error submitting user: $error"
                )
            }
        )

        // This is the second step of the button flow: once the code is sent, analyze() runs, and
        // its outcome arrives through the loginResult observer.
        signUpViewModel.isSendCodeSuccessfulLiveData.observe(
            viewLifecycleOwner,
            onSuccess = {
                requireBaseActivityFromFragment().hideSpinner()
                challengeViewModel.analyze()
            },
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onError = { error ->
                requireBaseActivityFromFragment().hideSpinner()
                requireBaseActivityFromFragment().showApiError(error, null)

                Logger.logMessage(
                    this@SignUpConfirmationFragment,
                    "Error submitting user: $error"
                )
            }
        )

        // A null userInfo leaves the form untouched. Only fields that are still null or empty are
        // filled, so values already in the form are kept.
        signUpViewModel.regUserInfoState.observe(
            viewLifecycleOwner,
            onSuccess = { userInfo ->
                if (userInfo != null) {
                    signUpViewModel.credentialsForm.apply {
                        passwordRules.value.setIfEmpty(userInfo.email.orEmpty())
                        userIdInput.value.setIfEmpty(userInfo.firstName.orEmpty())
                        passwordInput.value.setIfEmpty(userInfo.lastName.orEmpty())

                        // The title is set after the fill, so it reflects the value just written
                        // when the field was empty.
                        binding?.titleOne?.text = passwordRules.displayValue()
                    }
                }
            },
            onLoading = requireBaseActivityFromFragment()::showSpinner,
            onFinished = requireBaseActivityFromFragment()::hideSpinner,
            onError = { error ->
                requireBaseActivityFromFragment().showApiError(error, null)
                Logger.logMessage(
                    this@SignUpConfirmationFragment,
                    "Error during getting user info: $error"
                )
            }
        )

        // Routing on success: if a challenge is needed, or the status is SHOW_CHAL_QUESTIONS, go
        // to the challenge; USER_LOCKED shows the unable-to-proceed screen with forced logout; any
        // other status takes the two-factor path. Routing on failure: USER_LOCKED behaves the
        // same; SHOW_PASSWORD or SHOW_FAKE_PASSWORD opens change password; anything else sets
        // passwordError.
        challengeViewModel.loginResult.observe(
            viewLifecycleOwner,
            onSuccess = { result ->
                if (result != null) {
                    val analyzeResponse = result.analyzeResponse
                    if (result.isSuccess) {
                        if (analyzeResponse.isChallengeNeeded) {
                            navigateToChallenge()
                        } else {
                            when (analyzeResponse.analyzeRequestStatus) {
                                // When errorMessage has no display text, the locked-account string
                                // is used as the message.
                                AnalyzeRequestStatus.USER_LOCKED -> navigateIfNotCurrent(
                                    R.id.unable_proceed_login_fragment,
                                    bundleOf(
                                        "MESSAGE_KEY" to (result.errorMessage.toDisplayMessage()
                                            ?: getString(
                                                R.string.account_locked_message
                                            )),
                                        "BACK_BUTTON_ACTION" to UnableProceedLoginFragment.BackButtonAction.FORCE_LOGOUT
                                    )
                                )
                                AnalyzeRequestStatus.SHOW_CHAL_QUESTIONS -> navigateToChallenge()
                                else -> {
                                    // The mode is set before navigating, so the change-password
                                    // screen reads CHALLENGE when it opens. Its unlock goes through
                                    // the two-factor client, analysed first for the new login, with
                                    // the code confirmed at sign-up.
                                    challengeViewModel.setLoginMode(LoginViewModel.LoginMode.CHALLENGE)
                                    // Copies the verification code from the sign-up form into the
                                    // two-factor form before the analysis starts.
                                    twoFaViewModel.formState.codeInput.set(signUpViewModel.credentialsForm.verificationCodeForm.codeInput.get())
                                    // The observer is registered before loadInScope starts, so the
                                    // result of this analysis is observed.
                                    observeNewLoginAnalysis()
                                    twoFaViewModel.actionEvent.loadInScope(twoFaViewModel.viewModelScope) {
                                        // The user name was lowercased in initChallengeFlow; if it
                                        // is null, an empty string is sent.
                                        twoFaViewModel.analyzeUsername(challengeViewModel.userNameField.get().orEmpty(), AnalyzeRequestType.LOGIN, R.id.change_password_fragment)
                                    }
                                }
                            }
                        }
                    } else when (analyzeResponse.analyzeRequestStatus) {
                        AnalyzeRequestStatus.USER_LOCKED -> navigateIfNotCurrent(
                            R.id.unable_proceed_login_fragment,
                            bundleOf(
                                "MESSAGE_KEY" to (result.errorMessage.toDisplayMessage()
                                    ?: getString(
                                        R.string.account_locked_message
                                    )),
                                "BACK_BUTTON_ACTION" to UnableProceedLoginFragment.BackButtonAction.FORCE_LOGOUT
                            )
                        )
                        // Sets the mode before navigating, matching the order used in the
                        // two-factor branch.
                        AnalyzeRequestStatus.SHOW_PASSWORD, AnalyzeRequestStatus.SHOW_FAKE_PASSWORD -> {
                            challengeViewModel.setLoginMode(LoginViewModel.LoginMode.CHALLENGE)
                            navigateIfNotCurrent(R.id.change_password_fragment)
                        }
                        else -> challengeViewModel.passwordError.set(
                            result.errorMessage.toDisplayMessage()
                                ?: getString(R.string.server_incorrect_response)
                        )
                    }
                }
            },
            onLoading = { challengeViewModel.passwordError.set(""); requireBaseActivityFromFragment().showSpinner() },
            onFinished = requireBaseActivityFromFragment()::hideSpinner,
            onError = { error ->
                requireBaseActivityFromFragment().hideSpinner()
                requireBaseActivityFromFragment().showApiError(error, null)

                Logger.logMessage(
                    this@SignUpConfirmationFragment,
                    "Error in login: $error"
                )
            }
        )
    }

    /**
     * No onLoading handler is given, so no spinner is shown for this step. Success opens change
     * password; an error shows the API error and stays on this screen.
     */
    private fun observeNewLoginAnalysis() = twoFaViewModel.actionEvent.observe(
        viewLifecycleOwner,
        onSuccess = { navigateIfNotCurrent(R.id.change_password_fragment) },
        onError = { error -> requireBaseActivityFromFragment().showApiError(error, null) }
    )

    /**
     * Null and "" both count as empty. For example, a field holding "a" keeps it, while a field
     * holding null takes the given value.
     */
    private fun ObservableField<String?>.setIfEmpty(value: String) {
        if (get().isNullOrEmpty()) set(value)
    }

    /**
     * Puts the new account's user id and password into the login view model, which analyzes them
     * once enrollment succeeds, and starts the enrollment.
     */
    private fun LoginViewModel.initChallengeFlow() {
        // Locale.US makes the lowercasing independent of the device locale; for example, under a
        // Turkish locale "I" would otherwise become a dotless i.
        userNameField.set(signUpViewModel.credentialsForm.userIdField.text().lowercase(Locale.US))
        passwordField.set(signUpViewModel.credentialsForm.passwordValidation.text())
        // signUp runs last, so both fields are already set by the time the send-code observer
        // calls analyze().
        signUpViewModel.signUp()
    }
}
