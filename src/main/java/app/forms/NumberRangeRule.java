/*
 * Rule that a field must hold a number at or above a threshold, or strictly above it when
 * exclusive, and not above an optional maximum. Binding checks the current text at once, then a
 * NumberRangeWatcher repeats the check after each edit.
 */
package app.forms;

import android.widget.EditText;

import androidx.databinding.ObservableBoolean;

import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NumberRangeRule extends NamedField {
    
    public NumberRangeRule(double threshold, boolean exclusive, @Nullable
    Double maxthreshold) {
        super("NUMBER");
        this.threshold = threshold;
        this.exclusive = exclusive;
        this.maxthreshold = maxthreshold;
    }
    
    public final double threshold;
    
    public final boolean exclusive;
    
    @Nullable
    public final Double maxthreshold;
    
    @Override()
    public void bind(@NotNull
    EditText text, @NotNull
    ObservableBoolean valid) {
        valid.set(isValid(text.getText().toString()));
        text.addTextChangedListener(new NumberRangeWatcher(valid, this));
    }
    
    @Override()
    public boolean isValid(@NotNull
    String value) {
        // Surrounding whitespace and one leading dollar sign are removed before parsing, so "
        // $12.5 " reads as 12.5; text that does not parse fails.
        Double number = StringsKt.toDoubleOrNull(kotlin.text.StringsKt.removePrefix(kotlin.text.StringsKt.trim(value).toString(), "$"));
        boolean aboveMinimum;
        if (number != null) {
            double doubleValue = number.doubleValue();
            aboveMinimum = exclusive ? doubleValue > threshold : doubleValue >= threshold;
        } else {
            aboveMinimum = false;
        }
        Double max;
        boolean belowMaximum;
        // The maximum is inclusive and applies only when set. With threshold 0, exclusive and
        // maximum 100, the value 0 fails, 100 passes and 100.01 fails.
        if (number != null && (max = this.maxthreshold) != null && !(number <= max)) {
            belowMaximum = false;
        } else {
            belowMaximum = true;
        }
        return aboveMinimum && belowMaximum;
    }
}
