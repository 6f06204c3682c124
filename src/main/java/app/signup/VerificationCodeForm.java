package app.signup;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Form state data for registration steps.
 */
public final class VerificationCodeForm {
    public final ObservableField<String> emailInput = new ObservableField<>();
    public final ObservableField<String> codeInput = new ObservableField<>();
    /** The email address a code is sent to. */
    public final ObservableField<String> selectedEmail = emailInput;
    /**
     * Indicates whether user selected "email", "phone" or "both" as the verification delivery
     * method.
     */
    public VerificationMethod selectedMethod = VerificationMethod.NONE;
    public VerificationMethod deliveryMethod = VerificationMethod.NONE;
    /** The security question id a password change answers, when there is one. */
    public final ObservableField<String> extra = new ObservableField<>();

    public final ObservableField<String> getCode() {
        return codeInput;
    }

    public final VerificationMethod getMethod() {
        return selectedMethod;
    }
    /**
     * The code must be exactly six characters; null fails.
     */
    public final ObservableBoolean codeLengthValid =
            new ObservableBoolean(codeInput) {
                @Override
                public boolean get() {
                    final String code =
                            codeInput.get();
                    return code != null &&
                            code.length() == 6;
                }
            };

    public final ObservableField<List<String>> phoneNumbers = new ObservableField<>();
    public final ObservableField<Boolean> emailValid = new ObservableField<>();
    public final ObservableField<Boolean> smsValid = new ObservableField<>();

    /**
     * Checks whether the delivery methods the user info offers have an email or phone numbers to send to.
     */
    public final boolean isSubmittable() {
        // BOTH succeeds if either the email or the phone list is usable; NONE never does.
        if (deliveryMethod == VerificationMethod.EMAIL ||
                deliveryMethod == VerificationMethod.BOTH
        ) {
            final String email = emailInput.get();
            // A null or blank email does not count.
            if (email != null && !kotlin.text.StringsKt.isBlank(email)) {
                return true;
            }
        }
        if (deliveryMethod == VerificationMethod.SMS ||
                deliveryMethod == VerificationMethod.BOTH
        ) {
            final List<String> numbers =
                    phoneNumbers.get();
            // Only list emptiness is checked here; blank numbers still count.
            if (numbers != null && !numbers.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public final ObservableField<String> verificationState = new ObservableField<>();

    /** True once the loaded user info offered at least one way (email or phone) to send a code. */
    public final boolean isSuccess() {
        return deliveryMethod != VerificationMethod.NONE;
    }
    public final ObservableInt codeVisibility =
            new ObservableInt(0);
    public final ObservableField<String> errorMessage = new ObservableField<>();

    public String emailAddress = "", phoneNumber = "";

    // The checked delivery option: index 0 is the email, index n the phone options[n - 1]
    public final ObservableInt selectedIndex = codeVisibility;
    public final ObservableField<String> selectedOption = errorMessage;
    public final ObservableField<List<String>> options = phoneNumbers;

    /** Sends the code by the chosen option; set by the sign-up view model. */
    public Runnable onSubmit;

    /**
     * Takes the checked delivery option (0 email, n the n-th phone) as the method and sends the
     * code.
     */
    public final void submitTwoFaOption() {
        final int option = codeVisibility.get();
        selectedMethod = option == 0 ? VerificationMethod.EMAIL : VerificationMethod.SMS;
        final List<String> numbers = phoneNumbers.get();
        if (option > 0 && numbers != null && option <= numbers.size()) {
            selectedOption.set(numbers.get(option - 1));
        }
        if (onSubmit != null) {
            onSubmit.run();
        }
    }

    /** Drops the chosen delivery option and the entered code, so a later visit starts afresh. */
    public final void clear() {
        selectedMethod = VerificationMethod.NONE;
        codeVisibility.set(0);
        errorMessage.set(null);
        codeInput.set(null);
    }

    // With SMS chosen, valid when any phone number is filled in (the email is cleared);
    // otherwise valid when a phone number or the email is filled in.
    public final boolean isInputValid() {
        // With SMS on and a non-blank number, the email is cleared as a side effect, so calling
        // this changes state.
        if (Intrinsics.areEqual(smsValid.get(), Boolean.TRUE)) {
            final List<String> numbers =
                    phoneNumbers.get();
            boolean anyNumber = false;
            if (numbers != null) {
                for (String number : numbers) {
                    if (!kotlin.text.StringsKt.isBlank(number)) {
                        anyNumber = true;
                        break;
                    }
                }
            }
            if (anyNumber) {
                emailInput.set("");
                return true;
            }
        }
        // With SMS off, valid if any number is non-blank or the email is non-blank.
        if (Intrinsics.areEqual(smsValid.get(), Boolean.FALSE)) {
            final List<String> numbers =
                    phoneNumbers.get();
            boolean anyNumber = false;
            if (numbers != null) {
                for (String number : numbers) {
                    if (!kotlin.text.StringsKt.isBlank(number)) {
                        anyNumber = true;
                        break;
                    }
                }
            }
            if (!anyNumber) {
                final String email = emailInput.get();
                if (email == null || kotlin.text.StringsKt.isBlank(email)) {
                    return false;
                }
            }
            return true;
        }
        // A null smsValid always gives false.
        return false;
    }
}
