/*
 * Adapter that lets a request runner call the top-level AccountValidationCallSuspend function. The
 * view model is bound at construction, and each invoke passes the user info and the caller's
 * continuation through.
 */
package app.profile.coroutines;

import com.zenrador.fismobile.repository.model.user.UserInfo;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The request body that runs AccountValidationCallSuspend for the user info a request supplies.
 */
public final class AccountValidationCallSuspend implements Function2<UserInfo, Continuation<Object>, Object> {
    public final HsaContributionViewModel viewModel;

    public AccountValidationCallSuspend(HsaContributionViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(UserInfo userInfo, Continuation<Object> continuation) {
        // The function's return value, either a result or the suspend marker, goes back unchanged.
        return AccountValidationCallSuspendKt.AccountValidationCallSuspend(viewModel, userInfo, continuation);
    }
}
