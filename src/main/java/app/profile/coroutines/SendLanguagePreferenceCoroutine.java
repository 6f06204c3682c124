/*
 * Wraps the language preference request as a function object that takes the current user and a
 * continuation. The view model and language are fixed at construction and forwarded with the user
 * on every call. The result is whatever sendLanguagePreferenceCoroutine returns: the ProfileUser
 * or the coroutine suspension marker.
 */
package app.profile.coroutines;

import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.repository.model.user.UserInfo;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The language preference request of the profile view model, run with the current user.
 */
public final class SendLanguagePreferenceCoroutine implements Function2<UserInfo, Continuation<? super ProfileUser>, Object> {
    public final ProfileViewModel viewModel;
    public final String language;

    public SendLanguagePreferenceCoroutine(ProfileViewModel viewModel, String language, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.language = language;
    }

    @Override
    public Object invoke(UserInfo user, Continuation<? super ProfileUser> continuation) {
        return SendLanguagePreferenceCoroutineKt.sendLanguagePreferenceCoroutine(viewModel, user, language, continuation);
    }
}
