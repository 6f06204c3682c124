/*
 * After each text change in an AutoSizeFontTextView, recomputes the font size through the view's
 * adjustTextSize. While the view has no width yet, the same work is posted to the view as a
 * TextViewResizeTask. That task uses the view's text at run time rather than the text at posting
 * time.
 */
package app.ui2;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import com.zenrador.fismobile.view.AutoSizeFontTextView;

public final class TextViewAutoSizeWatcher implements TextWatcher {
    public final AutoSizeFontTextView textView;

    public TextViewAutoSizeWatcher(AutoSizeFontTextView autoSizeFontTextView) {
        this.textView = autoSizeFontTextView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (editable == null) {
            editable = new SpannableStringBuilder();
        }
        AutoSizeFontTextView autoSizeFontTextView = this.textView;
        // Before the first layout the width is unknown, so resizing waits until then
        if (autoSizeFontTextView.getWidth() > 0) {
            // The text comes from the view rather than from the Editable, so the size fits what is
            // displayed now.
            autoSizeFontTextView.adjustTextSize(autoSizeFontTextView.getText());
        } else {
            // A task is posted for every change made while the width is 0, so several can be
            // waiting before layout happens.
            autoSizeFontTextView.post(new TextViewResizeTask(autoSizeFontTextView));
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
