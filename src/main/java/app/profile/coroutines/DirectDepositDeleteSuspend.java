/*
 * Adapts the delete-direct-deposit step to a two-argument function object, so a caller that
 * supplies the current user can run it; each call forwards the captured view model and that user
 * to DirectDepositDeleteSuspendKt.
 */
package app.profile.coroutines;

import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.repository.model.user.UserInfo;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The delete-direct-deposit request of the profile view model, run with the current user.
 */
public final class DirectDepositDeleteSuspend implements Function2<UserInfo, Continuation<? super ProfileUser>, Object> {
    public final ProfileViewModel viewModel;

    public DirectDepositDeleteSuspend(ProfileViewModel viewModel, Continuation<?> completion) {
        // Only the view model is stored; the completion argument is not kept.
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(UserInfo user, Continuation<? super ProfileUser> continuation) {
        return DirectDepositDeleteSuspendKt.DirectDepositDeleteSuspend(viewModel, user, continuation);
    }
}
