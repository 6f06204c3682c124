/*
 * Authentication provider whose base class receives the auth token, refresh and user entries held
 * by AccountsHolder, passed in that order.
 */
package app.forms;

import app.observable.SettableValue;

import com.zenrador.fismobile.api.interceptor.BaseAuthenticationProvider;

public final class AuthenticationProvider extends BaseAuthenticationProvider {
    public AuthenticationProvider() {
        super((SettableValue) AccountsHolder.authTokenItem.getValue(), (SettableValue) AccountsHolder.authRefreshItem.getValue(), (SettableValue) AccountsHolder.authUserItem.getValue());
    }
}
