/*
 * Predicate that accepts a string when it is blank or when the whole string matches the regex, so
 * empty input passes and any typed text must match.
 */
package app.forms;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;

public final class NotBlankOrValidPredicate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    @NotNull
    public final kotlin.text.Regex pattern;
    
    @Override()
    public java.lang.Object invoke(java.lang.Object p1) {
        // The argument must be a String, or the cast throws.
        java.lang.String value = (java.lang.String) p1;
        return StringsKt.isBlank(value) || pattern.matches(value);
    }
    
    public NotBlankOrValidPredicate(@NotNull
    kotlin.text.Regex pattern) {
        super(1);
        this.pattern = pattern;
    }
}
