/*
 * Function callback that returns a ChangePasswordFragment to sign-in and logs in again. The steps
 * run in a set order: pop back to the sign-in destination, clear the session, and copy the
 * username into passwordField. Then LoginCoroutine is launched via loginRunner in the view model's
 * scope, and credentials are saved with the fragment's context. The argument is cast to Number and
 * ignored.
 */
package app.auth.ui;

import kotlinx.coroutines.CoroutineScope;

import app.forms.UiExtensionsKt;

import androidx.lifecycle.ViewModelKt;

import app.login.LoginCoroutine;
import app.login.LoginViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NavigateSignInLambdaAlt extends Lambda implements Function1 {
    public final ChangePasswordFragment fragment;

    public NavigateSignInLambdaAlt(ChangePasswordFragment changePasswordFragment) {
        super(1);
        this.fragment = changePasswordFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        ChangePasswordFragment changePasswordFragment = this.fragment;
        UiExtensionsKt.popBackStackTo(com.tds.fismobile.R.id.sign_in_fragment, changePasswordFragment, false);
        // The session is cleared before passwordField is set and before the login coroutine
        // launches.
        changePasswordFragment.getViewModel().clearSession();
        changePasswordFragment.getViewModel().passwordField.set(changePasswordFragment.getViewModel().username.get());
        LoginViewModel loginViewModel = changePasswordFragment.getViewModel();
        CoroutineScope scope = ViewModelKt.getViewModelScope(loginViewModel);
        LoginCoroutine loginCoroutine = new LoginCoroutine(loginViewModel, null);
        loginViewModel.loginRunner.launch(scope, loginCoroutine);
        // Saving comes after the launch call, and it receives the fragment's context.
        changePasswordFragment.getViewModel().saveCredentials(changePasswordFragment.getContext());
        return Unit.INSTANCE;
    }
}
