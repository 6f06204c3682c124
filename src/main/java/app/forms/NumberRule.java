/*
 * Rule that a field holds a non-zero number, parsed after the same cleanup as NumberRangeRule.
 */
package app.forms;

import android.widget.EditText;

import androidx.databinding.ObservableBoolean;

import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;

public final class NumberRule extends NamedField {
    
    public NumberRule() {
        super("NUMBER");
    }
    
    @Override()
    public void bind(@NotNull
    EditText text, @NotNull
    ObservableBoolean valid) {
        valid.set(isValid(text.getText().toString()));
        text.addTextChangedListener(new NumberRuleWatcher(valid, this));
    }
    
    @Override()
    public boolean isValid(@NotNull
    String value) {
        // Whitespace and one leading dollar sign are stripped first. "$0" and "0.00" fail, "$-3"
        // passes, and text that does not parse fails.
        Double number = StringsKt.toDoubleOrNull(kotlin.text.StringsKt.removePrefix(kotlin.text.StringsKt.trim(value).toString(), "$"));
        boolean valid = false;
        if (number != null) {
            valid = number.doubleValue() != 0.0;
        }
        return valid;
    }
}
