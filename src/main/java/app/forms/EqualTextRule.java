/*
 * Rule that a field's text must equal the current value of an observed string. Binding checks the
 * current text at once. It then re-checks when the field is edited and when the observed source
 * changes, so a change on either side updates the same validity flag.
 */
package app.forms;

import android.widget.EditText;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class EqualTextRule extends NamedField {
    @NotNull
    public final ObservableField<java.lang.String> source;
    
    public EqualTextRule(@NotNull
    ObservableField<java.lang.String> source) {
        super("EQUAL_TEXT");
        this.source = source;
    }
    
    @Override()
    public void bind(@NotNull
    android.widget.EditText text, @NotNull
    ObservableBoolean valid) {
        valid.set(isValid(text.getText().toString()));
        SourceChangeCallback callback = new SourceChangeCallback(valid, this, text);
        source.addOnPropertyChangedCallback(callback);
        text.addTextChangedListener(new EqualTextWatcher(valid, this));
    }
    
    @Override()
    public boolean isValid(@NotNull
    java.lang.String value) {
        // A null source value never matches, because the compared text is never null.
        return Intrinsics.areEqual(source.get(), value);
    }
}
