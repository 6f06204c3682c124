/*
 * Binding adapters for forms: an option group is bound by the tags of its buttons and a currency
 * field by its amount. Each has an inverse listener, so user edits flow back to the model.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.InverseBindingListener;

import com.zenrador.fismobile.view.CurrencyEditTextView;
import com.zenrador.fismobile.view.LabeledRadioButtonView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Two-way binding of the option groups and currency inputs of the forms.
 */
public final class InputBindingAdapters {

    private InputBindingAdapters() {
    }

    /** The value (tag) of the checked option, or null when none is checked. */
    public static Object getSelectedValue(LabeledRadioButtonView view) {
        RadioGroup group = view.getBinding().optionGroup;
        // With nothing checked, getCheckedRadioButtonId is -1; findViewById then finds no view, so
        // the result is null.
        View checked = group.findViewById(group.getCheckedRadioButtonId());
        return checked != null ? checked.getTag() : null;
    }

    /** Checks the option whose value equals the given one; no match clears the group. */
    public static void setSelectedValue(LabeledRadioButtonView view, Object value) {
        RadioGroup group = view.getBinding().optionGroup;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Tags are compared with equals, so a null value matches an option whose tag is null.
            if (Intrinsics.areEqual(child.getTag(), value)) {
                // An option that is already checked is not checked again.
                if (group.getCheckedRadioButtonId() != child.getId()) {
                    group.check(child.getId());
                }
                return;
            }
        }
        // No option carries the value, so the group is left with nothing selected.
        group.clearCheck();
    }

    /** Shows the amount unless the field already holds it (an empty field holds zero, as null shows), so typing is not reset. */
    public static void setAmount(CurrencyEditTextView view, Double amount) {
        double current = view.getValue();
        // Doubles are compared with !=, so a field holding 1.1 is left alone when 1.10 is bound;
        // any other difference replaces the text.
        if (current != (amount == null ? 0.0 : amount)) {
            view.setValue(amount);
        }
    }

    /** Calls the listener after every change of the amount text; a null listener attaches nothing. */
    public static void setAmountListener(CurrencyEditTextView view, InverseBindingListener listener) {
        if (listener == null) {
            return;
        }
        // Each call adds one watcher, and the listener fires after every change to the field's
        // text.
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.onChange();
            }
        });
    }
}
