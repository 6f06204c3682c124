/*
 * User name field that keeps LoginViewModel.usernameInvalid in step with edits: each set clears
 * passwordError, and a value that differs from the current one sets usernameInvalid to whether its
 * trimmed form is among AccountsHolder's saved usernames.
 */
package app.login;

import androidx.databinding.ObservableField;

import app.forms.AccountsHolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public final class UserNameField extends ObservableField<String> {
    @Override
    public void set(@Nullable String userName) {
        this.loginViewModel.passwordError.set("");
        // Setting the same value again skips the lookup; a null name is looked up as an empty
        // string.
        if (!Intrinsics.areEqual(this.get(), userName)) {
            List<String> savedUsernames = AccountsHolder.getSavedUsernames();
            String trimmed;
            if (userName != null) {
                trimmed = StringsKt.trim((CharSequence) userName).toString();
            } else {
                trimmed = null;
            }
            this.loginViewModel.usernameInvalid.set(savedUsernames.contains(trimmed != null ? trimmed : ""));
        }
        super.set(userName);
    }

    private final LoginViewModel loginViewModel;

    public UserNameField(LoginViewModel loginViewModel1) {
        // Starts as null, unlike PasswordField, which starts as an empty string.
        super();
        this.loginViewModel = loginViewModel1;
    }
}
