/*
 * Function callback that sends a ChangePasswordFragment back to sign-in and starts a fresh login.
 * It pops the back stack to the sign-in destination, clears the login session, and copies the
 * username value into passwordField. It then launches LoginCoroutine through loginRunner in the
 * view model's scope, and finally saves credentials with the fragment's context. The Number
 * argument is ignored.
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

public final class NavigateSignInLambda extends Lambda implements Function1 {
    public final ChangePasswordFragment fragment;

    public NavigateSignInLambda(ChangePasswordFragment changePasswordFragment) {
        super(1);
        this.fragment = changePasswordFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        ChangePasswordFragment changePasswordFragment = this.fragment;
        // The pop comes first, so everything after it runs with sign-in as the target on the back
        // stack. The false flag is passed through unchanged.
        UiExtensionsKt.popBackStackTo(com.tds.fismobile.R.id.sign_in_fragment, changePasswordFragment, false);
        // clearSession runs before the field write and the launch, so the new login starts after
        // the session is cleared.
        changePasswordFragment.getViewModel().clearSession();
        changePasswordFragment.getViewModel().passwordField.set(changePasswordFragment.getViewModel().username.get());
        LoginViewModel loginViewModel = changePasswordFragment.getViewModel();
        CoroutineScope scope = ViewModelKt.getViewModelScope(loginViewModel);
        LoginCoroutine loginCoroutine = new LoginCoroutine(loginViewModel, null);
        loginViewModel.loginRunner.launch(scope, loginCoroutine);
        // Credentials are saved last, after the launch call has been made.
        changePasswordFragment.getViewModel().saveCredentials(changePasswordFragment.getContext());
        return Unit.INSTANCE;
    }
}
