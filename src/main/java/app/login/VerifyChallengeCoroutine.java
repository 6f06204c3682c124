/*
 * Suspend body for the sign-in after the challenge. It takes the same steps as the first login and
 * reads both fields again when it runs.
 */
package app.login;

import app.forms.ObservableTexts;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Goes on after the answered challenge (the server checked the answers on the challenge screen):
 * signs in with the entered username and password (a null password is sent as "").
 */
public final class VerifyChallengeCoroutine implements Function1<Continuation<? super Unit>, Object> {
    public final LoginViewModel viewModel;

    public VerifyChallengeCoroutine(LoginViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Continuation<? super Unit> continuation) {
        String password = viewModel.passwordField.get() == null ? "" : viewModel.passwordField.get();
        // The username is trimmed and the password is not. Whatever login returns, including the
        // suspend marker, goes straight back to the caller.
        return viewModel.loginService.login(ObservableTexts.trimmedValue(viewModel.userNameField), password, continuation);
    }
}
