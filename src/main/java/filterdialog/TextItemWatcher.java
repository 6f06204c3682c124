/*
 * Copies the edited text, trimmed of surrounding whitespace, into the text item after every
 * change.
 */
package filterdialog;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;


public final class TextItemWatcher implements TextWatcher {
    public final TextItem item;

    public TextItemWatcher(TextItem item) {
        this.item = item;
    }

    @Override
    public final void afterTextChanged(Editable it) {
        if (it == null) {
            it = new SpannableStringBuilder();
        }
        // Empty input is stored as "" rather than null, so the item still counts as set wherever
        // null is checked. For example, "  ab " becomes "ab".
        this.item.value = kotlin.text.StringsKt.trim((CharSequence) it.toString()).toString();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
