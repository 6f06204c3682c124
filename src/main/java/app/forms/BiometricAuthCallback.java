/*
 * Completes biometric sign-in after the prompt succeeds. It decrypts the typed user's stored
 * credentials with the cipher that the prompt unlocked and puts the password into the login view
 * model's password field. The secure storage first decrypts the AES key saved in the user
 * settings, and that key then decrypts the saved credentials JSON. A non-blank password also
 * starts the view model's analysis. A thrown exception is logged and blanks the field.
 */
package app.forms;

import androidx.biometric.BiometricPrompt;

import com.zenrador.fismobile.repository.model.InternalCredentials;
import com.zenrador.fismobile.repository.model.UserSettings;
import com.google.gson.Gson;

import javax.crypto.Cipher;

import androidx.lifecycle.ViewModelKt;
import app.startup.Logger;
import app.login.LoginViewModel;
import app.login.PasswordField;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    @NotNull
    public final LoginViewModel viewModel;
    
    public BiometricAuthCallback(@NotNull LoginViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
    
    @Override()
    public void onAuthenticationSucceeded(@NotNull BiometricPrompt.AuthenticationResult result) {
        LoginViewModel viewModel = this.viewModel;
        PasswordField passwordField = viewModel.passwordField;
        // Without a user name or stored settings for it, the callback returns and the password
        // field keeps its value.
        String userName = ObservableTexts.trimmedValue(viewModel.userNameField);
        if (userName != null) {
            UserSettings settings = AccountsHolder.getUserSettings(userName, true);
            if (settings != null) {
                try {
                    SecureStorage keystore = SecureStorage.Companion.getInstance();
                    String aesKey = settings.getAesKey();
                    BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
                    Cipher cipher;
                    if (cryptoObject != null) {
                        cipher = cryptoObject.getCipher();
                    } else {
                        cipher = null;
                    }
                    // A result without a crypto object leaves the cipher null, so this check
                    // throws and the catch below clears the password field.
                    Intrinsics.checkNotNull(cipher);
                    String key = keystore.decryptBase64(aesKey, cipher);
                    // A null key is replaced, so the credential decrypt still gets a string
                    // instead of stopping here.
                    String safeKey = key == null ? "" : key;
                    String json = KeyStoreCipher.INSTANCE.decrypt(settings.getCredentials(), safeKey);
                    String password;
                    // Null JSON leaves the password null, while JSON that parses to nothing or
                    // lacks a password gives an empty one; both count as blank below, so sign-in
                    // is not started.
                    if (json != null) {
                        InternalCredentials credentials = new Gson().fromJson(json, InternalCredentials.class);
                        if (credentials != null) {
                            password = credentials.getPassword();
                            if (password == null) {
                                password = "";
                            }
                        } else {
                            password = "";
                        }
                    } else {
                        password = null;
                    }
                    // Both branches store the password, but only a non-blank one goes on to sign
                    // in.
                    if (password == null || StringsKt.isBlank(password)) {
                        passwordField.set(password);
                    } else {
                        passwordField.set(password);
                        // Signs in as the sign-in button does: the analysis makes the handshake
                        // the logon needs, and the sign-in screen goes on from its result.
                        viewModel.analyze();
                    }
                } catch (Exception e) {
                    Logger.logMessage(settings, "Biometric decoding error");
                    passwordField.set("");
                }
            }
        }
    }
}
