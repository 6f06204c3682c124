/*
 * Password display that masks all but the last four characters with asterisks. getTransformation
 * wraps the text in a PartialMaskedSequence that reads the source on every call, so edits show up
 * without wrapping again.
 */
package app.forms;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public final class PartialPasswordTransformation extends PasswordTransformationMethod {
    public static final PartialPasswordTransformation INSTANCE = new PartialPasswordTransformation();

    public static final class PartialMaskedSequence implements CharSequence {
        public final CharSequence source;

        public PartialMaskedSequence(CharSequence charSequence) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "source");
            this.source = charSequence;
        }

        @Override
        public final int length() {
            return this.source.length();
        }

        @Override
        public final char charAt(int i) {
            // Example: for length 10, indices 6 to 9 show their own characters and 0 to 5 show
            // '*'; a text of four characters or fewer is shown in full.
            return i >= length() - 4 ? this.source.charAt(i) : '*';
        }

        @Override
        public final CharSequence subSequence(int i, int i2) {
            // Subsequences return the masked text for the requested range.
            StringBuilder sb = new StringBuilder(Math.max(0, i2 - i));
            // An empty or reversed range yields an empty string, since the capacity is floored at
            // zero and the loop does not run.
            for (int k = i; k < i2; k++) {
                sb.append(charAt(k));
            }
            return sb.toString();
        }
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "source");
        return new PartialMaskedSequence(charSequence);
    }
}
