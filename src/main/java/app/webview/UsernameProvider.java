/*
 * Zero-argument function that reads the username from the session view model's service userInfo
 * and yields null when no userInfo is present. SessionViewModel evaluates it lazily once, so a
 * null result is cached as well.
 */
package app.webview;

import com.zenrador.fismobile.repository.model.user.UserInfo;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class UsernameProvider extends Lambda implements Function0 {
    public final SessionViewModel viewModel;

    public UsernameProvider(SessionViewModel sessionViewModel) {
        super(0);
        this.viewModel = sessionViewModel;
    }

    @Override // functions.Function0
    public final Object invoke() {
        UserInfo userInfo = this.viewModel.getService().userInfo;
        if (userInfo != null) {
            return userInfo.getUsername();
        }
        return null;
    }
}
