/*
 * Function callback that resumes login for a ChangePasswordFragment. It copies the username into
 * passwordField and launches ResumeLoginCoroutine through loginRunner in the view model's scope.
 * It then saves credentials with the fragment's context and pops back to sign-in last. Unlike the
 * sign-in callbacks, it does not clear the session, and it starts ResumeLoginCoroutine rather than
 * LoginCoroutine.
 */
package app.auth.ui;

import kotlinx.coroutines.CoroutineScope;

import app.forms.UiExtensionsKt;

import androidx.lifecycle.ViewModelKt;

import app.login.LoginViewModel;
import app.login.ResumeLoginCoroutine;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ResetSignInLambda extends Lambda implements Function1 {
    public final ChangePasswordFragment fragment;

    public ResetSignInLambda(ChangePasswordFragment changePasswordFragment) {
        super(1);
        this.fragment = changePasswordFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        ChangePasswordFragment changePasswordFragment = this.fragment;
        changePasswordFragment.getViewModel().passwordField.set(changePasswordFragment.getViewModel().username.get());
        LoginViewModel loginViewModel = changePasswordFragment.getViewModel();
        CoroutineScope scope = ViewModelKt.getViewModelScope(loginViewModel);
        ResumeLoginCoroutine resumeCoroutine = new ResumeLoginCoroutine(loginViewModel, null);
        loginViewModel.loginRunner.launch(scope, resumeCoroutine);
        changePasswordFragment.getViewModel().saveCredentials(changePasswordFragment.getContext());
        // The pop happens only after the launch and the save, so both run while this fragment is
        // still current.
        UiExtensionsKt.popBackStackTo(com.tds.fismobile.R.id.sign_in_fragment, changePasswordFragment, false);
        return Unit.INSTANCE;
    }
}
