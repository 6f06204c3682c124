package app.ui2;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

/**
 * <p>A simple implementation of TextWatcher that, after the text changes, only notifies the
 * {@link InverseBindingListener} it gets as the constructor parameter.</p>
 * <p>This is used with data binding to signal update when the text changes in a component.</p>
 */
public final class TextChangeWatcher implements TextWatcher {

    public final InverseBindingListener callback;

    /**
     * The callback must be non-null; it is called on every text change without a check.
     */
    public TextChangeWatcher(InverseBindingListener callback) {
        this.callback = callback;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The new builder is never used, so a null Editable has no effect beyond notifying.
        if(s == null) {
            new SpannableStringBuilder();
        }
        callback.onChange();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // EMPTY
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // EMPTY
    }
}
