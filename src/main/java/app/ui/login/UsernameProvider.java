/*
 * Returns, on demand, the username from the owning login view model's service user info, or null
 * when no user info is set; LoginViewModel wraps it in a Kotlin lazy holder.
 */
package app.ui.login;

import com.zenrador.fismobile.repository.model.user.UserInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UsernameProvider extends Lambda implements Function0 {

    public final LoginViewModel owner;

    @Override
    public final Object invoke() {
        UserInfo userInfo = owner.getService().userInfo;
        String username;
        if(userInfo == null) {
            username = null;
        } else {
            username = userInfo.getUsername();
        }
        return username;
    }

    public UsernameProvider(LoginViewModel owner) {
        // Arity zero matches the no-argument Function0 contract.
        super(0);
        this.owner = owner;
    }
}
