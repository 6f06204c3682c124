/*
 * Handles clicks on a ChangePasswordFragment's buttons. Code 0 is a submit that picks one request
 * from the fragment's TwoFaViewModel and LoginViewModel state. Code 1 opens login problems, and
 * other codes open terms and conditions. Submit hides the keyboard, then checks four states in
 * order: a required terms form, a pending result flag on the fragment, the CHALLENGE challenge
 * type, and everything else. Each state launches a different coroutine on its view model's runner.
 * The flag isAwaitingResult is shared fragment state: the terms branch sets it, and a later submit
 * reads it.
 */
package app.auth.ui;

import android.view.View;

import com.tds.fismobile.R;

import kotlinx.coroutines.CoroutineScope;

import app.profile.coroutines.AcceptTermsCoroutine;
import app.profile.coroutines.ChangePassword2FACoroutine;
import app.profile.coroutines.ResetPasswordCoroutine;
import app.profile.coroutines.TermsAcceptanceForm;
import app.profile.coroutines.TwoFaViewModel;

import app.forms.ObservableTexts;
import app.forms.UiExtensionsKt;

import androidx.lifecycle.ViewModelKt;

import app.login.LoginViewModel;
import app.login.VerifyChallengeCoroutine;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Holds the fragment, not a view model. Both the LoginViewModel and TwoFaViewModel are read
     * through it.
     */
    public final ChangePasswordFragment viewModel;

    public SubmitClickListener(ChangePasswordFragment changePasswordFragment, int i) {
        this.action = i;
        this.viewModel = changePasswordFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        ChangePasswordFragment owner = this.viewModel;
        ChangePasswordFragment this$0 = owner;
        switch (i) {
            case 0:
                int defaultFlags = ChangePasswordFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The keyboard is hidden before any branch runs, so every submit path starts with
                // it closed.
                UiExtensionsKt.requireBaseActivityFromFragment(this$0).hideKeyboard();
                TermsAcceptanceForm termsForm = this$0.getAuthViewModel().getStateHolder().getValue();
                // A null form counts as not required, so a null state skips this branch.
                if (termsForm != null && termsForm.isRequired) {
                    // Set before the form is read again. If that second read is null, the flag
                    // stays true but nothing launches. The next submit with a non-required form
                    // then takes the change-password branch.
                    this$0.isAwaitingResult = true;
                    TermsAcceptanceForm currentForm = this$0.getAuthViewModel().getStateHolder().getValue();
                    if (currentForm != null) {
                        // The current acceptance choice is sent as is, so false is submitted too.
                        boolean accepted = currentForm.isAccepted;
                        TwoFaViewModel authViewModel = this$0.getAuthViewModel();
                        CoroutineScope scope = ViewModelKt.getViewModelScope(authViewModel);
                        AcceptTermsCoroutine acceptCoroutine = new AcceptTermsCoroutine(authViewModel, accepted, null);
                        authViewModel.acceptRunner.launch(scope, acceptCoroutine);
                    }
                } else if (this$0.isAwaitingResult) {
                    TwoFaViewModel authVm = this$0.getAuthViewModel();
                    String value3 = this$0.getViewModel().username.get();
                    // A null username becomes an empty string before the change-password request.
                    String username = value3 != null ? value3 : "";
                    CoroutineScope scope = ViewModelKt.getViewModelScope(authVm);
                    ChangePassword2FACoroutine changePasswordCoroutine = new ChangePassword2FACoroutine(authVm, username, null);
                    authVm.changePasswordRunner.launch(scope, changePasswordCoroutine);
                } else if (this$0.getViewModel().challengeType == LoginViewModel.ChallengeType.CHALLENGE) {
                    // The first pop is tried only when a code has been entered, and the second
                    // only if the first fails. A successful pop has already changed the back stack
                    // by the time the target is checked.
                    if (ObservableTexts.valueOrEmpty(this$0.getAuthViewModel().getFormState().getCode()).length() > 0
                            && (UiExtensionsKt.tryPopToDestination(this$0, R.id.two_factor_enter_code_fragment)
                            || UiExtensionsKt.tryPopToDestination(this$0, R.id.two_factor_login_enter_code_fragment))) {
                        TwoFaViewModel.LastRequest lastRequest = this$0.getAuthViewModel().getLastRequest();
                        // Both the last request and its target must be non-null to reset here.
                        // Otherwise control falls through to verification, even after a pop
                        // succeeded.
                        if ((lastRequest != null ? lastRequest.getTarget() : null) != null) {
                            TwoFaViewModel authViewModel = this$0.getAuthViewModel();
                            String value = this$0.getViewModel().username.get();
                            String username = value != null ? value : "";
                            CoroutineScope scope = ViewModelKt.getViewModelScope(authViewModel);
                            ResetPasswordCoroutine resetCoroutine = new ResetPasswordCoroutine(authViewModel, username, null);
                            authViewModel.resetPasswordRunner.launch(scope, resetCoroutine);
                            // Returns early so the verify request below is not also launched.
                            return;
                        }
                    }
                    // Reached when no code was entered, when neither enter-code destination could
                    // be popped to, or when the last request had no target.
                    LoginViewModel loginViewModel = this$0.getViewModel();
                    CoroutineScope scope = ViewModelKt.getViewModelScope(loginViewModel);
                    VerifyChallengeCoroutine verifyCoroutine = new VerifyChallengeCoroutine(loginViewModel, null);
                    loginViewModel.verifyRunner.launch(scope, verifyCoroutine);
                } else {
                    TwoFaViewModel authViewModel = this$0.getAuthViewModel();
                    // Here the username goes through ObservableTexts.valueOrEmpty rather than an
                    // inline null check.
                    String username = ObservableTexts.valueOrEmpty(this$0.getViewModel().username);
                    CoroutineScope scope = ViewModelKt.getViewModelScope(authViewModel);
                    ResetPasswordCoroutine resetCoroutine = new ResetPasswordCoroutine(authViewModel, username, null);
                    authViewModel.resetPasswordRunner.launch(scope, resetCoroutine);
                }
                return;
            case 1:
                int defaultFlags2 = ChangePasswordFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Code 1 skips the submit logic and only navigates.
                UiExtensionsKt.navigateIfNotCurrent(this$0, R.id.login_problems_fragment);
                return;
            default:
                int defaultFlags3 = ChangePasswordFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Every code other than 0 and 1 lands here.
                UiExtensionsKt.navigateIfNotCurrent(this$0, R.id.terms_and_conditions_fragment);
                return;
        }
    }
}
