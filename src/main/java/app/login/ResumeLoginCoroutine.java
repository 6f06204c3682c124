/*
 * Suspend body run when the login resumes. It reads the username and password fields at that
 * moment, so any edits made in the meantime are used, and passes them to loginService.login.
 */
package app.login;

import app.forms.ObservableTexts;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Resumes the login after the password change: signs in again with the entered username and
 * password, keeping the session; a null password is sent as an empty string.
 */
public final class ResumeLoginCoroutine implements Function1<Continuation<? super Unit>, Object> {
    public final LoginViewModel viewModel;

    public ResumeLoginCoroutine(LoginViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Continuation<? super Unit> continuation) {
        String password = viewModel.passwordField.get() == null ? "" : viewModel.passwordField.get();
        // Only the username is trimmed; the password keeps its spaces. Returning login's value
        // passes COROUTINE_SUSPENDED through when it suspends.
        return viewModel.loginService.login(ObservableTexts.trimmedValue(viewModel.userNameField), password, continuation);
    }
}
