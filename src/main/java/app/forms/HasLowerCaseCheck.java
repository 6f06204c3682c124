/*
 * Predicate behind the AT_LEAST_ONE_LOWERCASE rule. The loop returns true at the first lowercase
 * character; an empty or lowercase-free string yields false. For example, "ABC1" gives false and
 * "aBC" gives true at index 0.
 */
package app.forms;

// Checks whether the value has at least one lowercase letter.
public final class HasLowerCaseCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public HasLowerCaseCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String value = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
        boolean isLowerCase = false;
        int length = value.length();
        int index = 0;
        while (index < length) {
            if (Character.isLowerCase(value.charAt(index))) {
                isLowerCase = true;
                break;
            }
            index++;
        }
        return Boolean.valueOf(isLowerCase);
    }

    public static final HasLowerCaseCheck INSTANCE = new HasLowerCaseCheck();
}
