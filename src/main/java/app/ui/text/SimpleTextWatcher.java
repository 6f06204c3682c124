/*
 * Adapts a text field to two-way data binding: after each edit it calls the InverseBindingListener
 * so the bound value is read again, and the other two callbacks do nothing.
 */
package app.ui.text;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

public final class SimpleTextWatcher implements TextWatcher {
    public final InverseBindingListener callback;

    public SimpleTextWatcher(InverseBindingListener callback) {
        this.callback = callback;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable == null) {
            editable = (Editable)new SpannableStringBuilder();
        }
        // Runs on every edit, including when the editable is null.
        this.callback.onChange();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
