/*
 * Input filter that keeps an inserted chunk only when all of it matches the alphanumeric pattern
 * held by ConfirmationCodeEditView, and drops it otherwise.
 */
package app.ui2;

import android.text.InputFilter;
import android.text.Spanned;

import com.zenrador.fismobile.view.ConfirmationCodeEditView;

public final class ConfirmationCodeInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        // The whole source is matched, not only the i to i2 range, and returning "" discards the
        // entire insertion.
        if (ConfirmationCodeEditView.Companion.getALPHANUMERIC_PATTERN().matcher(charSequence.toString()).matches()) {
            return charSequence.toString();
        }
        return "";
    }
}
