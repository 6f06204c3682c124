package app.forms;

import com.zenrador.fismobile.api.interceptor.BaseAuthenticationProvider;

import app.observable.SettableValue;

/**
 * Authentication provider fed by the stored login, password and token values.
 */
public final class AppAuthenticationProvider extends BaseAuthenticationProvider {
    
    public AppAuthenticationProvider() {
        super((SettableValue) AccountsHolder.authTokenItem.getValue(), (SettableValue) AccountsHolder.authRefreshItem.getValue(), (SettableValue) AccountsHolder.authUserItem.getValue());
    }
}
