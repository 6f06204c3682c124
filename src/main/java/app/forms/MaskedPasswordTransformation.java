/*
 * getTransformation wraps each source text in a MaskedSequence, which computes the masked string
 * once when built, reports the source's length, and serves characters from the masked string.
 */
package app.forms;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * Password display that shows the whole input replaced by the masked text that MaskingKt.mask
 * derives from it.
 */
public final class MaskedPasswordTransformation extends PasswordTransformationMethod {
    public static final MaskedPasswordTransformation INSTANCE = new MaskedPasswordTransformation();

    public static final class MaskedSequence implements CharSequence {
        public final String masked;
        public final CharSequence source;

        public MaskedSequence(CharSequence charSequence) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "source");
            this.source = charSequence;
            // Computed once here, so it reflects the source text at the moment the transformation
            // was requested.
            this.masked = String.valueOf(app.format.MaskingKt.mask(charSequence.toString()));
        }

        @Override
        public final int length() {
            // Length comes from the source, so charAt relies on the masked string being at least
            // as long as the source.
            return this.source.length();
        }

        @Override
        public final char charAt(int i) {
            return this.masked.charAt(i);
        }

        @Override
        public final CharSequence subSequence(int i, int i2) {
            // Subsequences are taken from the source rather than from the masked string.
            return this.source.subSequence(i, i2);
        }
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "source");
        return new MaskedSequence(charSequence);
    }
}
