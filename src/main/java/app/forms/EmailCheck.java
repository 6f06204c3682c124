/*
 * Validator function that returns true when the whole string matches Android's
 * Patterns.EMAIL_ADDRESS. One shared INSTANCE is used, and a null argument throws before matching.
 */
package app.forms;

import android.util.Patterns;

public final class EmailCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public EmailCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String charSequence = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "it");
        return Boolean.valueOf(Patterns.EMAIL_ADDRESS.matcher(charSequence).matches());
    }

    public static final EmailCheck INSTANCE = new EmailCheck();

}
