/*
 * Callback that re-checks an EqualTextRule against the field's current text whenever the observed
 * source changes, so the validity flag follows the source as well as the field. It ignores which
 * property changed and which observable sent the change.
 */
package app.forms;

import android.widget.EditText;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SourceChangeCallback extends Observable.OnPropertyChangedCallback {
    @NotNull
    public final ObservableBoolean valid;
    @NotNull
    public final EqualTextRule rule;
    @NotNull
    public final android.widget.EditText text;
    
    public SourceChangeCallback(@NotNull
    ObservableBoolean valid, @NotNull
    EqualTextRule rule, @NotNull
    android.widget.EditText text) {
        super();
        this.valid = valid;
        this.rule = rule;
        this.text = text;
    }
    
    @Override()
    public void onPropertyChanged(@Nullable
    Observable source, int propertyId) {
        String current = text.getText().toString();
        boolean isValid = rule.isValid(current);
        valid.set(isValid);
    }
}
