/*
 * Bridges text edits to two-way data binding: after each change to the watched text, the
 * InverseBindingListener is told to pull the new value. The before-change and during-change
 * callbacks do nothing.
 */
package app.ui2;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

public final class CallbackTextWatcher implements TextWatcher {
    public final InverseBindingListener callback;

    public CallbackTextWatcher(InverseBindingListener inverseBindingListener) {
        this.callback = inverseBindingListener;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (editable == null) {
            editable = new SpannableStringBuilder();
        }
        // onChange runs on every edit, including when the framework passes a null Editable; the
        // binding reads the value itself rather than getting it from here.
        this.callback.onChange();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
