/*
 * Predicate behind FieldValidators' NOT_BLANK rule. An empty or whitespace-only value such as "
 * " yields false, and a null argument throws.
 */
package app.forms;

// Checks whether the value is not blank.
public final class NotBlankCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public NotBlankCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
        return Boolean.valueOf(!kotlin.text.StringsKt.isBlank(str));
    }

    public static final NotBlankCheck INSTANCE = new NotBlankCheck();

}
