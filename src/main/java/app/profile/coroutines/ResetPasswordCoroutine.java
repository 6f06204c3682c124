/*
 * Wraps the password reset as a function object that takes only the continuation; each call passes
 * the captured view model and password to changePassword2FA.
 */
package app.profile.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Resets the password with the entered second-factor code, as changePassword2FA.
 */
public final class ResetPasswordCoroutine implements Function1<Continuation<? super Unit>, Object> {
    public final TwoFaViewModel viewModel;
    public final String password;

    public ResetPasswordCoroutine(TwoFaViewModel viewModel, String password, Continuation<?> completion) {
        this.viewModel = viewModel;
        // The completion argument is dropped; only the view model and password are kept.
        this.password = password;
    }

    @Override
    public Object invoke(Continuation<? super Unit> continuation) {
        return ChangePassword2FACoroutineKt.changePassword2FA(viewModel, password, continuation);
    }
}
