/*
 * Predicate behind the AT_LEAST_ONE_UPPERCASE rule. It stops at the first uppercase character, so
 * "abC" is true at index 2, while "abc1" and "" are false.
 */
package app.forms;

// Checks whether the value has at least one uppercase letter.
public final class HasUpperCaseCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public HasUpperCaseCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String value = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
        boolean isUpperCase = false;
        int length = value.length();
        int index = 0;
        while (index < length) {
            // The check is Unicode-aware, so accented capitals such as É count.
            if (Character.isUpperCase(value.charAt(index))) {
                isUpperCase = true;
                break;
            }
            index++;
        }
        return Boolean.valueOf(isUpperCase);

    }
    public static final HasUpperCaseCheck INSTANCE = new HasUpperCaseCheck();
}
