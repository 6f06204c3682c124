package app.forms;

import com.zenrador.fismobile.api.interceptor.BaseAuthenticationProvider;

import app.observable.SettableValue;

/**
 * The second factor's authentication provider, fed by its own stored RSA, token and header values.
 */
public final class AppAuthenticationProvider extends BaseAuthenticationProvider {
    
    public AppAuthenticationProvider() {
        super((SettableValue) AccountsHolder.twoFaTokenItem.getValue(), (SettableValue) AccountsHolder.twoFaRefreshItem.getValue(), (SettableValue) AccountsHolder.twoFaUserItem.getValue());
    }
}
