package app.forms;

import com.zenrador.fismobile.api.interceptor.BaseAuthenticationProvider;

import app.observable.SettableValue;

/**
 * Authentication provider fed by the stored login, password and token values.
 */
public final class AppAuthenticationProvider extends BaseAuthenticationProvider {
    
    public AppAuthenticationProvider() {
        super((SettableValue) UserSettingsStore.loginValue.getValue(), (SettableValue) UserSettingsStore.passwordValue.getValue(), (SettableValue) UserSettingsStore.tokenValue.getValue());
    }
}
