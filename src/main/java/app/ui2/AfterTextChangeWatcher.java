package app.ui2;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

/**
 * <p>A simple implementation of TextWatcher that, after the text changes, only notifies the
 * {@link InverseBindingListener} it gets as the constructor parameter.</p>
 */
public final class AfterTextChangeWatcher implements TextWatcher {

    public final InverseBindingListener callback;

    /**
     * The callback must be non-null; afterTextChanged calls it without a check.
     */
    public AfterTextChangeWatcher(InverseBindingListener callback) {
        this.callback = callback;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The builder made for a null Editable is discarded, so null text still reaches the
        // callback unchanged.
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
