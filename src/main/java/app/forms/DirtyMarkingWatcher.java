/*
 * Text watcher that marks its form as touched the first time an edit leaves non-empty text. The
 * flag is never cleared here, so emptying the field later leaves the form touched.
 */
package app.forms;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DirtyMarkingWatcher implements TextWatcher {
    @NotNull
    public final FormValidator form;
    
    public DirtyMarkingWatcher(@NotNull
    FormValidator form) {
        super();
        this.form = form;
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
        // A null Editable counts as empty text, so it never marks the form.
        Editable text = s == null ? new SpannableStringBuilder() : s;
        FormValidator form = this.form;
        if (!form.touched.get() && text.length() > 0) {
            form.touched.set(true);
        }
    }
}
