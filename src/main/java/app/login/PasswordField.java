/*
 * Password text field that starts empty and resets the owning LoginViewModel's passwordError to an
 * empty string before storing each new value.
 */
package app.login;

import androidx.databinding.ObservableField;

import org.jetbrains.annotations.Nullable;

public final class PasswordField extends ObservableField<String> {
    @Override
    public void set(@Nullable String value) {
        this.loginViewModel.passwordError.set("");
        super.set(value);
    }

    private final LoginViewModel loginViewModel;

    public PasswordField(LoginViewModel loginViewModel1) {
        super("");
        this.loginViewModel = loginViewModel1;
    }
}
