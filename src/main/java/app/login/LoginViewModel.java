/*
 * Holds the state and requests of the sign-in flow: the typed user name and password, derived
 * flags for enabling submit and biometric sign-in, live checking of a new password with a colour
 * per rule, and the challenge progress. Each service call reads the current field values and is
 * started through loadInScope on one ConsumableMutableLiveData field with the view model's
 * coroutine scope; credentialsResult is also exposed as loginRunner and verifyRunner, so all three
 * are the same object. UserNameField and PasswordField keep a reference back to this model and
 * update its error and validity flags on each edit.
 */
package app.login;

import android.content.Context;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.forms.AccountsHolder;
import app.forms.ConsumableMutableLiveData;
import app.forms.ObservableTexts;
import androidx.core.content.ContextCompat;

import com.zenrador.fismobile.SmartHsaApplication;
import com.zenrador.fismobile.repository.model.InternalCredentials;
import com.zenrador.fismobile.repository.model.UserSettings;
import com.zenrador.fismobile.repository.model.challenge.QuestionAnswerPair;
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType;
import com.zenrador.fismobile.repository.model.user.AnalyzeResponse;
import kotlin.collections.CollectionsKt;
import com.tds.fismobile.R;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import service.LoginService;

public final class LoginViewModel extends ViewModel {
    public final LoginService loginService;

    public LoginViewModel(@NotNull LoginService loginService) {
        super();
        Intrinsics.checkNotNullParameter(loginService, "loginService");
        this.loginService = loginService;
    }

    /**
     * Immutable snapshot of the new-password checks; passwordValidation builds a fresh one on
     * every read, so equals and hashCode compare by the six flags rather than by identity.
     */
    public static final class PasswordValidationResult {
        public final boolean charactersValid;

        public final boolean uppercaseValid;

        public final boolean lowercaseValid;

        public final boolean numberValid;

        public final boolean specialValid;

        public final boolean passwordValid;

        public PasswordValidationResult(boolean charactersValid, boolean uppercaseValid, boolean lowercaseValid, boolean numberValid, boolean specialValid, boolean passwordValid) {
            this.charactersValid = charactersValid;
            this.uppercaseValid = uppercaseValid;
            this.lowercaseValid = lowercaseValid;
            this.numberValid = numberValid;
            this.specialValid = specialValid;
            this.passwordValid = passwordValid;
        }

        /**
         * Equal when other is this same object, or a PasswordValidationResult whose six flags all
         * match; null or any other type gives false.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof PasswordValidationResult) {
                    if (this.charactersValid == ((PasswordValidationResult)other).charactersValid) {
                        if (this.uppercaseValid == ((PasswordValidationResult)other).uppercaseValid) {
                            if (this.lowercaseValid == ((PasswordValidationResult)other).lowercaseValid) {
                                if (this.numberValid == ((PasswordValidationResult)other).numberValid) {
                                    if (this.specialValid == ((PasswordValidationResult)other).specialValid) {
                                        if (this.passwordValid == ((PasswordValidationResult)other).passwordValid) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Combines the six flags as digits in base 31, first flag highest: all true gives
         * 29583456, only passwordValid gives 1, only charactersValid gives 28629151, so the result
         * stays far below int overflow.
         */
        public int hashCode() {
            int result = this.charactersValid ? 1 : 0;
            result = result * 31 + (this.uppercaseValid ? 1 : 0);
            result = result * 31 + (this.lowercaseValid ? 1 : 0);
            result = result * 31 + (this.numberValid ? 1 : 0);
            result = result * 31 + (this.specialValid ? 1 : 0);
            result = result * 31 + (this.passwordValid ? 1 : 0);
            return result;
        }

        @NotNull
        public String toString() {
            return "PasswordValidationResult(charactersValid=" + this.charactersValid + ", uppercaseValid=" + this.uppercaseValid + ", lowercaseValid=" + this.lowercaseValid + ", numberValid=" + this.numberValid + ", specialValid=" + this.specialValid + ", passwordValid=" + this.passwordValid + ")";
        }
    }

    @NotNull
    public final ConsumableMutableLiveData<Unit> credentialsResult = new ConsumableMutableLiveData<>();
    @NotNull
    public final ConsumableMutableLiveData<LoginService.AnalyzeCustomResponse> loginResult = new ConsumableMutableLiveData<>();
    @NotNull
    public final ConsumableMutableLiveData<Unit> recoveryResult = new ConsumableMutableLiveData<>();
    @NotNull
    public final ConsumableMutableLiveData<AnalyzeResponse> analyzeResult = new ConsumableMutableLiveData<>();
    @NotNull
    public final ConsumableMutableLiveData<Unit> resetResult = new ConsumableMutableLiveData<>();

    /** Runs the sign-in requests launched from the password screens; credentialsResult reports them. */
    @NotNull
    public final ConsumableMutableLiveData<Unit> loginRunner = credentialsResult;
    /** Runs the challenge verification, which signs in; credentialsResult reports it. */
    @NotNull
    public final ConsumableMutableLiveData<Unit> verifyRunner = credentialsResult;

    /**
     * Plain field, not observable: changing it notifies nobody, so biometricVisibility picks it up
     * only on its next read or when userNameField changes.
     */
    public boolean biometricEnabled;

    @NotNull
    public final UserNameField userNameField = new UserNameField(this);
    @NotNull
    public final PasswordField passwordField = new PasswordField(this);
    /**
     * Both UserNameField and PasswordField reset this to an empty string on every set, so any edit
     * of either field clears the error text.
     */
    @NotNull
    public final ObservableField<CharSequence> passwordError = new ObservableField<>();

    /**
     * True when both user name and password are non-empty; unlike the challenge answers,
     * whitespace counts, so a user name of one space with any password enables it. It is
     * recomputed on each read and re-notified when either field changes.
     */
    @NotNull
    public final ObservableBoolean canSubmit = new ObservableBoolean(new Observable[]{userNameField, passwordField}) {
        @Override
        public boolean get() {
            CharSequence it = userNameField.get();
            boolean result = false;
            boolean userNameEmpty = it != null && it.length() != 0 ? false : true;
            if (!userNameEmpty) {
                it = passwordField.get();
                boolean passwordEmpty = it != null && it.length() != 0 ? false : true;
                if (!passwordEmpty) {
                    result = true;
                }
            }
            return result;
        }
    };

    @NotNull
    public final ObservableInt biometricVisibility = new ObservableInt(new Observable[]{userNameField}) {
        @Override
        public int get() {
            // A user name with no saved settings counts as biometrics off.
            UserSettings userSettings = AccountsHolder.getUserSettings(ObservableTexts.trimmedValue(userNameField), false);
            boolean useBiometric = userSettings == null ? false : userSettings.getUseBiometric();
            boolean visible = false;
            if (useBiometric && biometricEnabled) {
                visible = true;
            }
            // Returns 0 only when the saved settings enable biometrics and biometricEnabled is
            // true; every other case returns 8.
            return !visible ? 8 : 0;
        }
    };

    @NotNull
    public final ObservableField<String> username = new ObservableField<>();

    /**
     * While false, every rule colour below stays label_gray; the colours follow passwordValidation
     * only once this is true.
     */
    @NotNull
    public final ObservableBoolean showValidation = new ObservableBoolean(false);

    @NotNull
    public final ObservableField<String> confirmPassword = new ObservableField<>();

    /**
     * reset() sets this back to 0; nothing else in this class changes it.
     */
    public int step;

    /**
     * Starts as Kotlin's shared empty list, which is read-only, so assign a new list rather than
     * adding to this one.
     */
    @NotNull
    public List<QuestionAnswerPair> questions = (List) EmptyList.INSTANCE;

    /**
     * Set by UserNameField whenever the user name changes: true when the trimmed name is one of
     * AccountsHolder's saved usernames.
     */
    @NotNull
    public final ObservableBoolean usernameInvalid = new ObservableBoolean(false);

    /** How many times the security questions were answered in this challenge. */
    public int questionsAttempt;

    /** Settings asks to confirm clearing the remembered username. */
    public final ObservableBoolean showClearUsernameDialog = new ObservableBoolean(false);

    /** Settings asks to confirm deleting the saved account credentials. */
    public final ObservableBoolean showAccountCredentialDialog = new ObservableBoolean(false);

    /**
     * Only PASSWORD_RECOVERY changes behaviour inside this class, in reset().
     */
    @NotNull
    public LoginMode loginMode = LoginMode.CREDENTIALS_LOGIN;

    @NotNull
    public ChallengeType challengeType = ChallengeType.CHALLENGE;

    public final void setChallengeType(@NotNull ChallengeType challengeType) {
        Intrinsics.checkNotNullParameter(challengeType, "<set-?>");
        this.challengeType = challengeType;
    }

    // Valid when 8 to 16 characters long and containing at least three of the four character classes
    @NotNull
    public final ObservableField<PasswordValidationResult> passwordValidation = new ObservableField<PasswordValidationResult>(new Observable[]{username}) {
        // Recomputed from username on every read and notified when username changes. Example:
        // "Abcdefg1" has length 8 plus upper, lower and digit, so three classes and passwordValid
        // is true; "abcdefgh" has only lower and fails; a 17-character value fails on length
        // whatever its classes.
        @Override
        public PasswordValidationResult get() {
            String username = LoginViewModel.this.username.get();
            // A null value is checked as empty: length 0 and no classes, so every flag is false.
            if (username == null) {
                username = "";
            }
            int passwordLength = username.length();
            boolean lengthValid = false;
            if (8 <= passwordLength && passwordLength < 17) {
                lengthValid = true;
            }
            boolean uppercaseValid = false;
            boolean lowercaseValid = false;
            boolean digitValid = false;
            boolean specialValid = false;
            int n = 0;
            int n2 = username.length();
            while (n < n2) {
                // Checks run per UTF-16 char: a non-ASCII letter counts by its case, a space or
                // punctuation counts as special, and each half of a surrogate pair such as an
                // emoji counts as special and adds 1 to the length.
                char it = username.charAt(n);
                if (Character.isLetter(it)) {
                    if (Character.isUpperCase(it)) {
                        uppercaseValid = true;
                    }
                }
                if (Character.isLetter(it)) {
                    if (Character.isLowerCase(it)) {
                        lowercaseValid = true;
                    }
                }
                if (Character.isDigit(it)) {
                    digitValid = true;
                }
                if (!Character.isLetterOrDigit(it)) {
                    specialValid = true;
                }
                ++n;
            }
            // The classes are counted only when the length is in range, so a short value never
            // gets passwordValid even with all four classes; count ends between 0 and 4.
            boolean meetsAtThree = false;
            if (lengthValid) {
                Iterable<Boolean> checks = (Iterable<Boolean>) CollectionsKt.listOf(new Boolean[]{uppercaseValid, lowercaseValid, digitValid, specialValid});
                int count = 0;
                if (!(checks instanceof Collection && ((Collection<?>) checks).isEmpty())) {
                    for (Boolean check : checks) {
                        if (check && ++count < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
                if (count >= 3) {
                    meetsAtThree = true;
                }
            }
            return new PasswordValidationResult(lengthValid, uppercaseValid, lowercaseValid, digitValid, specialValid, meetsAtThree);
        }
    };

    @NotNull
    public final ObservableInt labelColor = new ObservableInt(new Observable[]{passwordValidation}) {
        @Override
        public int get() {
            SmartHsaApplication application = SmartHsaApplication.Companion.getInstance();
            // Reflects only the length rule: green when charactersValid, red otherwise, gray while
            // showValidation is off; the resource is resolved to a colour int through the
            // application instance.
            int n = !showValidation.get() ? R.color.label_gray : (passwordValidation.get().charactersValid ? R.color.correct_green : R.color.error_red);
            return ContextCompat.getColor(application, n);
        }
    };

    @NotNull
    public final ObservableInt usernameColor = new ObservableInt(new Observable[]{passwordValidation}) {
        @Override
        public int get() {
            SmartHsaApplication application = SmartHsaApplication.Companion.getInstance();
            // Green when an uppercase letter is present; otherwise blue when the value passes
            // overall and red when not. Example: "abcdefg1!" passes through lower, digit and
            // special, so this shows blue while passwordColor shows green.
            int n = !showValidation.get() ? R.color.label_gray : (passwordValidation.get().uppercaseValid ? R.color.correct_green : (passwordValidation.get().passwordValid ? R.color.blue : R.color.error_red));
            return ContextCompat.getColor(application, n);
        }
    };

    @NotNull
    public final ObservableInt passwordColor = new ObservableInt(new Observable[]{passwordValidation}) {
        @Override
        public int get() {
            SmartHsaApplication application = SmartHsaApplication.Companion.getInstance();
            // Same three-way choice, for the lowercase rule.
            int n = !showValidation.get() ? R.color.label_gray : (passwordValidation.get().lowercaseValid ? R.color.correct_green : (passwordValidation.get().passwordValid ? R.color.blue : R.color.error_red));
            return ContextCompat.getColor(application, n);
        }
    };

    @NotNull
    public final ObservableInt confirmColor = new ObservableInt(new Observable[]{passwordValidation}) {
        @Override
        public int get() {
            SmartHsaApplication application = SmartHsaApplication.Companion.getInstance();
            // Same three-way choice, for the digit rule through numberValid.
            int n = !showValidation.get() ? R.color.label_gray : (passwordValidation.get().numberValid ? R.color.correct_green : (passwordValidation.get().passwordValid ? R.color.blue : R.color.error_red));
            return ContextCompat.getColor(application, n);
        }
    };

    @NotNull
    public final ObservableInt questionColor = new ObservableInt(new Observable[]{passwordValidation}) {
        @Override
        public int get() {
            SmartHsaApplication application = SmartHsaApplication.Companion.getInstance();
            // Same three-way choice, for the special-character rule.
            int n = !showValidation.get() ? R.color.label_gray : (passwordValidation.get().specialValid ? R.color.correct_green : (passwordValidation.get().passwordValid ? R.color.blue : R.color.error_red));
            return ContextCompat.getColor(application, n);
        }
    };

    // 0: nothing to compare yet, 1: passwords match, 2: passwords differ
    @NotNull
    public final ObservableInt matchVisibility = new ObservableInt(new Observable[]{username, confirmPassword}) {
        @Override
        public int get() {
            // Reading passwordValidation recomputes it here. The confirmation is compared only
            // when the entered value passes and confirmPassword is non-empty; "Abcdefg1" against
            // "Abcdefg2" gives 2, and an empty confirmation stays 0.
            PasswordValidationResult validation = passwordValidation.get();
            int state = 0;
            if (validation.passwordValid) {
                CharSequence it = confirmPassword.get();
                boolean confirmEmpty = it != null && it.length() != 0 ? false : true;
                if (!confirmEmpty) {
                    state = Intrinsics.areEqual(username.get(), confirmPassword.get()) ? 1 : 2;
                }
            }
            return state;
        }
    };

    /**
     * Signs in with the entered username and password once the challenge is passed; the outcome is
     * posted to credentialsResult. A null password is sent as an empty string.
     */
    public final void login() {
        // User name and password are read into locals before the request starts, so edits made
        // while it runs do not change what is sent; the password is not trimmed.
        String user = ObservableTexts.trimmedValue(this.userNameField);
        String password = this.passwordField.get() == null ? "" : this.passwordField.get();
        this.credentialsResult.loadInScope(ViewModelKt.getViewModelScope(this),
                (Function1<Continuation<? super Unit>, Object>) continuation -> this.loginService.login(user, password, continuation));
    }

    /**
     * Requests the user name for the e-mail address; the outcome is posted to recoveryResult.
     */
    public final void recoverUsername(String email) {
        // email must not be null, since trim() is called on it inside the request.
        this.recoveryResult.loadInScope(ViewModelKt.getViewModelScope(this),
                (Function1<Continuation<? super Unit>, Object>) continuation -> this.loginService.recoverUsername(email.trim(), continuation));
    }

    /**
     * Analyzes the entered username and password before signing in; the outcome is posted to
     * loginResult. A null password is sent as an empty string.
     */
    public final void analyze() {
        // Same capture as login(), but the outcome is an AnalyzeCustomResponse posted to
        // loginResult instead of credentialsResult.
        String user = ObservableTexts.trimmedValue(this.userNameField);
        String password = this.passwordField.get() == null ? "" : this.passwordField.get();
        this.loginResult.loadInScope(ViewModelKt.getViewModelScope(this),
                (Function1<Continuation<? super LoginService.AnalyzeCustomResponse>, Object>) continuation -> this.loginService.analyze(user, password, continuation));
    }

    /**
     * Accepts null despite the field's annotation; a null mode makes reset() skip the recovery
     * analyze.
     */
    public final void setLoginMode(@Nullable LoginMode loginMode) {
        this.loginMode = loginMode;
    }

    /**
     * Starts the challenge over: no step taken and no question attempt counted yet. In password
     * recovery the user name is analyzed again; analyzeResult reports whether the user exists.
     */
    public final void reset() {
        // The counters are cleared in every mode, before any request is started.
        this.step = 0;
        this.questionsAttempt = 0;
        if (this.loginMode == LoginMode.PASSWORD_RECOVERY) {
            String user = ObservableTexts.trimmedValue(this.userNameField);
            this.analyzeResult.loadInScope(ViewModelKt.getViewModelScope(this),
                    (Function1<Continuation<? super AnalyzeResponse>, Object>) continuation -> this.loginService.sendAnalyze(user, AnalyzeRequestType.FORGOT_PASSWORD, continuation));
        }
    }

    public final void clearSession() {
        this.loginService.getAuthenticationProvider().clear(true);
    }

    /**
     * A null context stores nothing; otherwise the password, with null saved as an empty string,
     * is stored under the user name from ObservableTexts.trimmedValue, passing true.
     */
    public final void saveCredentials(@Nullable Context context) {
        String string = this.passwordField.get();
        if (string == null) {
            string = "";
        }
        InternalCredentials credentials = new InternalCredentials(string);
        if (context != null) {
            AccountsHolder.storeCredentials(context, ObservableTexts.trimmedValue(this.userNameField), credentials, true);
        }
    }

    public enum ChallengeType {
        CHALLENGE,
        TWO_FA
    }

    public enum LoginMode {
        CREDENTIALS_LOGIN,
        BIOMETRIC_LOGIN,
        PASSWORD_RECOVERY,
        CHALLENGE,
        RESET_QUESTIONS_RESET_PASSWORD
    }
}
