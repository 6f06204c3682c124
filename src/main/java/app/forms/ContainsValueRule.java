/*
 * Validation rule for a text field, working in one of two modes chosen by the constructor: the
 * text is tested by a predicate, or the text must be an entry of an observed list. Binding sets
 * the validity flag from the current text at once, then adds the watcher of that mode to repeat
 * the check after each edit.
 */
package app.forms;

import android.widget.EditText;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.List;

import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

public final class ContainsValueRule extends NamedField {
    // 0: value checked by a predicate, otherwise: value must be contained in an observed list
    public final int kind;
    public final Object source;
    
    /**
     * List mode, always under the rule name CONTAINS_VALUE.
     */
    public ContainsValueRule(@NotNull
    ObservableField<java.util.List<String>> list) {
        super("CONTAINS_VALUE");
        this.kind = 1;
        this.source = list;
    }
    
    /**
     * Predicate mode, under the name the caller gives.
     */
    public ContainsValueRule(@NotNull
    String name, @NotNull
    Function1<String, Boolean> predicate) {
        super(name);
        this.kind = 0;
        this.source = predicate;
    }
    
    @Override()
    public void bind(@NotNull
    EditText text, @NotNull
    ObservableBoolean valid) {
        switch (kind) {
            case 0:
                valid.set(isValid(text.getText().toString()));
                text.addTextChangedListener(new PredicateWatcher(valid, this));
                return;
            default:
                valid.set(isValid(text.getText().toString()));
                text.addTextChangedListener(new ListContainsWatcher(valid, this));
                return;
        }
    }
    
    @Override()
    public boolean isValid(@NotNull
    String value) {
        switch (kind) {
            case 0:
                return (Boolean) ((Function1<String, Boolean>) source).invoke(value);
            default:
                // An unset list makes every value invalid; the list is read only when a check
                // runs, so a change to the list shows only at the next edit.
                List list = (List) ((ObservableField) source).get();
                return list != null && list.contains(value);
        }
    }
}
