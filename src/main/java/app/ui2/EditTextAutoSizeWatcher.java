/*
 * After each text change in an AutoSizeFontEditText, recomputes the font size through the view's
 * adjustTextSize. While the view has no width yet, the same work is posted to the view as an
 * EditTextResizeTask. That task reads the view's text when it runs, not when it was posted.
 */
package app.ui2;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import com.zenrador.fismobile.view.AutoSizeFontEditText;

public final class EditTextAutoSizeWatcher implements TextWatcher {
    public final AutoSizeFontEditText editText;

    public EditTextAutoSizeWatcher(AutoSizeFontEditText autoSizeFontEditText) {
        this.editText = autoSizeFontEditText;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (editable == null) {
            editable = new SpannableStringBuilder();
        }
        AutoSizeFontEditText autoSizeFontEditText = this.editText;
        // Before the first layout the width is unknown, so resizing waits until then
        if (autoSizeFontEditText.getWidth() > 0) {
            // The text is read back from the view rather than taken from the Editable, so the size
            // fits what the view currently holds.
            autoSizeFontEditText.adjustTextSize(autoSizeFontEditText.getText());
        } else {
            // Every change made while the width is 0 posts its own task, so several tasks can
            // queue up before the first layout.
            autoSizeFontEditText.post(new EditTextResizeTask(autoSizeFontEditText));
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
