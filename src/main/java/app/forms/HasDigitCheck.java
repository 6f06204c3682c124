/*
 * Predicate behind FieldValidators' AT_LEAST_ONE_DIGIT rule. It scans left to right and stops at
 * the first digit, so an empty string yields false and "ab3" yields true at index 2.
 */
package app.forms;

// Checks whether the value has at least one digit.
public final class HasDigitCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public HasDigitCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String value = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
        boolean isDigit = false;
        int length = value.length();
        int index = 0;
        while (index < length) {
            // Character.isDigit also accepts non-ASCII decimal digits.
            if (Character.isDigit(value.charAt(index))) {
                isDigit = true;
                break;
            }
            index++;
        }
        return Boolean.valueOf(isDigit);

    }

    public static final HasDigitCheck INSTANCE = new HasDigitCheck();
}
