/*
 * Text watcher that, after every edit, sets the validity flag to whether the new text equals the
 * source value of its EqualTextRule. A null Editable is checked as empty text. It covers changes
 * on the field's side only; SourceChangeCallback covers changes to the source, and both write the
 * same flag.
 */
package app.forms;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import androidx.databinding.ObservableBoolean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EqualTextWatcher implements TextWatcher {
    @NotNull
    public final ObservableBoolean valid;
    @NotNull
    public final EqualTextRule rule;
    
    public EqualTextWatcher(@NotNull
    ObservableBoolean valid, @NotNull
    EqualTextRule rule) {
        super();
        this.valid = valid;
        this.rule = rule;
    }
    
    @Override()
    public void beforeTextChanged(@Nullable
    CharSequence s, int start, int count, int after) {
    }
    
    @Override()
    public void onTextChanged(@Nullable
    CharSequence s, int start, int before, int count) {
    }
    
    @Override()
    public void afterTextChanged(@Nullable
    Editable s) {
        Editable text = s == null ? new SpannableStringBuilder() : s;
        boolean isValid = rule.isValid(text.toString());
        valid.set(isValid);
    }
}
