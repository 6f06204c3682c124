package app.forms;

import com.zenrador.fismobile.api.interceptor.BaseAuthenticationProvider;

import app.observable.SettableValue;

/**
 * Authentication provider of the second-factor calls, with its own stored RSA, token and header
 * values, so they never replace the signed-in session's.
 */
public final class AppAuthenticationProvider extends BaseAuthenticationProvider {
    
    public AppAuthenticationProvider() {
        super((SettableValue) AccountsHolder.INSTANCE.getTwoFaRsaPref(), (SettableValue) AccountsHolder.INSTANCE.getTwoFaAccessTokenPref(), (SettableValue) AccountsHolder.INSTANCE.getTwoAuthHeaderPref());
    }
}
