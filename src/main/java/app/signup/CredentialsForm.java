package app.signup;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zenrador.fismobile.SmartHsaApplication;
import com.tds.fismobile.R;

import java.util.ArrayList;
import java.util.List;

import app.forms.ContainsValueRule;
import app.forms.EmailCheck;
import app.forms.EqualTextRule;
import app.forms.FieldValidators;
import app.forms.FormValidator;
import app.forms.LengthRangeCheck;
import app.forms.NotBlankOrValidPredicate;
import app.forms.ValidatedField;

import kotlin.text.Regex;

import kotlin.ranges.IntRange;

/**
 * User credentials form data.
 */
public final class CredentialsForm {
    /**
     * Read when userIdValidation is built during construction; later changes do not alter that
     * rule's range.
     */
    public int minLength = 6, maxLength = 12;

    // The user's ID
    public final FormValidator<String> userIdInput = FieldValidators.notBlankRules();

    // The user's password
    public final FormValidator<String> passwordInput = FieldValidators.notBlankRules();

    public final FormValidator<String> zipInput = new FormValidator<>(
            new ArrayList<ValidatedField>() {{
                add(FieldValidators.zipRule());
            }}, null);

    public final ObservableBoolean zipValid = new ObservableBoolean(false);
    public final FormValidator<String> cardInput = new FormValidator<>(
            new ArrayList<ValidatedField>() {{
                add(FieldValidators.cardRule);
                add(FieldValidators.masterCardRule);
            }}, null);
    public final ObservableField<String> cardValue = new ObservableField<>();

    // The challenge answer
    public final FormValidator<String> answerInput = FieldValidators.notBlankRules();
    public final ObservableBoolean useAnswerList = new ObservableBoolean(false);
    public final ObservableField<List<String>> answerOptions = new ObservableField<>();
    /**
     * Used instead of answerInput when useAnswerList is set; the answer must be non-blank and one
     * of answerOptions.
     */
    public final FormValidator<String> answerListInput = new FormValidator<>(
            new ArrayList<app.forms.NamedField>() {{
                add(FieldValidators.createNotBlankRule());
                add(new ContainsValueRule(answerOptions));
            }}, null);

    public final FormValidator<String> answerConfirmInput = FieldValidators.notBlankRules();
    public final FormValidator<String> emailInput = new FormValidator<>(
            new ArrayList<app.forms.NamedField>() {{
                add(new ContainsValueRule("EMAIL", EmailCheck.INSTANCE));
            }}, null);
    /**
     * Rule order matters: the error text below picks the first failing rule among NOT_BLANK,
     * RANGE_LENGTH and the allowed symbols.
     */
    public final FormValidator<String> userIdValidation = new FormValidator<>(
            new ArrayList<app.forms.NamedField>() {{
                add(FieldValidators.createNotBlankRule());
                add(new ContainsValueRule("RANGE_LENGTH",
                        new LengthRangeCheck(new IntRange(minLength, maxLength))));
                add(new ContainsValueRule("ALLOWED_SYMBOLS_TAG",
                        new NotBlankOrValidPredicate(
                                new Regex("^[a-zA-Z0-9_]*$"))));
            }}, null);

    // User ID error message, picked by the first failing rule
    // Anything other than a blank or length failure falls through to the symbols message.
    public final ObservableInt userIdError = new ObservableInt(userIdValidation.dirtyState) {
        @Override
        public int get() {
            if (!userIdValidation.createRule("NOT_BLANK").get()) {
                return R.string.sign_up_credentials_user_id_error;
            } else if (!userIdValidation.createRule("RANGE_LENGTH").get()) {
                return R.string.sign_up_credentials_user_id_length_error;
            } else {
                return R.string.sign_up_credentials_user_id_alphanumeric_error;
            }
        }
    };

    public final FormValidator<String> passwordValidation = new FormValidator<>(
            new ArrayList<app.forms.NamedField>() {{
                // Passwords take 8 to 16 characters, independent of minLength and maxLength.
                add(new ContainsValueRule("RANGE_LENGTH",
                        new LengthRangeCheck(new IntRange(8, 16))));
                add(FieldValidators.upperCaseRule);
                add(FieldValidators.lowerCaseRule);
                add(FieldValidators.digitRule);
                add(FieldValidators.specialCharRule);
            }}, null);

    // Checked against the password value
    public final FormValidator<String> passwordValidationSource = new FormValidator<>(
            new ArrayList<app.forms.NamedField>() {{
                // Passes only when the text equals the current password value.
                add(new EqualTextRule(passwordValidation.value));
            }}, null);

    /**
     * Recomputed when either answer, the list answer or the list toggle changes; the confirm field
     * must be valid in both modes.
     */
    public final ObservableBoolean canSubmit =
            new ObservableBoolean(
                    answerInput.value, answerConfirmInput.value,
                    answerListInput.value, useAnswerList) {
                @Override
                public boolean get() {
                    final FormValidator<String> validation =
                            (useAnswerList.get()) ?
                                    answerListInput : answerInput;
                    return validation.isValid() && answerConfirmInput.isValid();
                }
            };

    public final VerificationCodeForm passwordRulesSet = new VerificationCodeForm();

    /** How the registration code is sent and checked (method, address, entered code). */
    public final VerificationCodeForm verificationCodeForm = passwordRulesSet;
    public final VerificationCodeForm codeForm = passwordRulesSet;

    // The new account's login: user id, password and its confirmation
    public final FormValidator<String> userId = userIdValidation;
    public final FormValidator<String> userIdField = userIdValidation;
    public final FormValidator<String> loginInput = userIdValidation;
    public final FormValidator<String> password = passwordValidation;
    // The credentials screen's email field, sent as the email of the new account and of the
    // enrollment (emailInput goes with the code requests)
    public final FormValidator<String> passwordRules = new FormValidator<>(
            new ArrayList<app.forms.NamedField>() {{
                add(new ContainsValueRule("EMAIL", EmailCheck.INSTANCE));
            }}, null);
    public final FormValidator<String> confirmPassword = passwordValidationSource;
    public final ObservableField<String> email = passwordRules.value;

    // Contact and identity details sent with the registration code and the new account
    public final FormValidator<String> phoneInput = new FormValidator<>(new ArrayList<ValidatedField>(), null);
    public final FormValidator<String> phoneNumber = phoneInput;
    public final FormValidator<String> firstName = new FormValidator<>(new ArrayList<ValidatedField>(), null);
    public final FormValidator<String> lastName = new FormValidator<>(new ArrayList<ValidatedField>(), null);
    // The secret the new login is checked with right after it is created: the chosen password
    public final FormValidator<String> securityCode = passwordValidation;

    // Employee search: the employer name is sent only while its field is enabled
    public final ObservableField<String> employerName = new ObservableField<>();
    public final ObservableBoolean employerNameEnabled = new ObservableBoolean(false);
    public final FormValidator<String> employerNameInput = new FormValidator<>(new ArrayList<ValidatedField>(), null);
    public final FormValidator<String> taxIdInput = new FormValidator<>(new ArrayList<ValidatedField>(), null);

    // Sign-up start screen: the terms must be accepted; the fourth field is the identifier
    // (tax id) the employee search sends
    public final ObservableBoolean termsAccepted = new ObservableBoolean(false);
    public final FormValidator<String> passwordConfirmInput = taxIdInput;

    // Employee screen: employer name, the identifier its notes ask for, and a phone number
    public final FormValidator<String> nameValidator = employerNameInput;
    public final FormValidator<String> notesValidator = passwordInput;
    public final FormValidator<String> phoneValidator = phoneInput;
    /** The employee screen's Continue: an employer name is entered. */
    public final ObservableBoolean employerCanSubmit = new ObservableBoolean(employerNameInput.value) {
        @Override
        public boolean get() {
            return !employerNameInput.text().trim().isEmpty();
        }
    };
    /** Shown once the employer's notes are loaded: the fields they ask for. */
    public final ObservableBoolean detailsVisible = new ObservableBoolean(false);

    // The credentials screen's fourth input: the new account's user id
    public final FormValidator<String> fourthInputField = userIdValidation;

    /** The fields of the credentials screen, re-checked together after every edit. */
    public final List<FormValidator<String>> fieldsToBind = java.util.Arrays.asList(
            passwordRules, fourthInputField, passwordValidation, passwordValidationSource);

    /** The form whose fields the credentials screen re-checks. */
    public final CredentialsForm refreshIn = this;

    /**
     * Re-checks every rule of the given fields against the field's current text.
     */
    public final void refreshFields(List<FormValidator<String>> fields) {
        for (FormValidator<String> field : fields) {
            for (java.util.Map.Entry<app.forms.InputFormatter, ObservableBoolean> rule : field.validatorStates.entrySet()) {
                rule.getValue().set(rule.getKey().isValid(field.text()));
            }
        }
    }

    /**
     * Gray until touched, then green or red for the length rule alone.
     */
    public final ObservableInt passwordRuleColor = new ObservableInt(passwordValidation.value) {
        @Override
        public int get() {
            final int colorId;
            if (!passwordValidation.touched.get()) {
                // Field not touched yet
                colorId = R.color.label_gray;
            } else {
                final boolean validState = passwordValidation.createRule("RANGE_LENGTH").get();
                colorId = validState ? R.color.correct_green : R.color.error_red;
            }
            return androidx.core.content.ContextCompat.getColor(
                    SmartHsaApplication.instance,
                    colorId);
        }
    };
    public final ObservableInt upperCaseColor = new ObservableInt(passwordValidation.value) {
        @Override
        public int get() {
            return ruleColor(CredentialsForm.this, "AT_LEAST_ONE_UPPERCASE");
        }
    };
    public final ObservableInt lowerCaseColor = new ObservableInt(passwordValidation.value) {
        @Override
        public int get() {
            return ruleColor(CredentialsForm.this, "AT_LEAST_ONE_LOWERCASE");
        }
    };
    public final ObservableInt digitColor = new ObservableInt(passwordValidation.value) {
        @Override
        public int get() {
            return ruleColor(CredentialsForm.this, "AT_LEAST_ONE_DIGIT");
        }
    };
    public final ObservableInt specialCharColor = new ObservableInt(passwordValidation.value) {
        @Override
        public int get() {
            return ruleColor(CredentialsForm.this, "AT_LEAST_ONE_SPECIAL_CHAR");
        }
    };

    /**
     * Gray until touched, green when the rule passes; a failing rule is blue when the length is
     * fine and at most one rule fails, otherwise red.
     */
    public static int ruleColor(CredentialsForm thiz, String ruleId) {
        final int colorId;
        if (!thiz.passwordValidation.touched.get()) {
            // Field not touched yet
            colorId = R.color.label_gray;
        } else {
            final boolean validState = thiz.passwordValidation.createRule(ruleId).get();
            if (validState) {
                colorId = R.color.correct_green;
            } else {
                if (thiz.isRangeValid()) {
                    colorId = R.color.blue;
                } else {
                    colorId = R.color.error_red;
                }
            }
        }
        return androidx.core.content.ContextCompat.getColor(
                SmartHsaApplication.instance, colorId);
    }

    /**
     * True when the length rule passes and dirtyState holds at most one entry.
     */
    public final boolean isRangeValid() {
        return passwordValidation.createRule("RANGE_LENGTH").get()
                && (((java.util.List<?>) passwordValidation.dirtyState.get()).size() <= 1);
    }

    /**
     * Empties the sign-up inputs and the code step, so a restarted sign-up starts from a blank
     * form.
     */
    public final void reset() {
        for (FormValidator<String> field : new FormValidator[]{userIdInput, passwordInput, userIdValidation,
                passwordValidation, passwordValidationSource, emailInput, passwordRules, phoneInput, firstName, lastName,
                securityCode, employerNameInput, taxIdInput}) {
            field.value.set(null);
        }
        employerName.set(null);
        verificationCodeForm.codeInput.set(null);
        verificationCodeForm.selectedMethod = VerificationMethod.NONE;
        clearInputs();
    }

    /**
     * Clears only the challenge answers; credentials and email are kept.
     */
    public final void clearInputs() {
        answerConfirmInput.value.set(null);
        answerInput.value.set(null);
        answerListInput.value.set(null);
    }
}
