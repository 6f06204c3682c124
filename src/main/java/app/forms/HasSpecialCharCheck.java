package app.forms;

// Checks whether the value has at least one character that is neither a letter nor a digit.
public final class HasSpecialCharCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public HasSpecialCharCheck() {
        super(1);
    }

    /**
     * The flag is set on the first character that is neither a letter nor a digit, so a space
     * counts; an empty string returns FALSE.
     */
    @Override
    public final Object invoke(Object obj) {
        String value = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
        boolean isLetterOrDigit = false;
        int length = value.length();
        int index = 0;
        while (index < length) {
            if (!Character.isLetterOrDigit(value.charAt(index))) {
                isLetterOrDigit = true;
                break;
            }
            index++;
        }
        return Boolean.valueOf(isLetterOrDigit);
    }

    public static final HasSpecialCharCheck INSTANCE = new HasSpecialCharCheck();
}
