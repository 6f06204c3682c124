/*
 * Keeps an account row's check box in step with its Selectable. Each change writes the new state
 * into selected, then calls the holder's selectionChangedListener so the list can react.
 */
package app.listeners;

import android.widget.CompoundButton;

import app.dependents.AccountViewHolder;
import app.forms.Selectable;

/**
 * Check box of an account row: keeps the row's selection flag in step with the box and tells the
 * row's holder that the selection changed. kind names the list that created it.
 */
public final class AccountCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Selectable<?> selectable;
    /**
     * onCheckedChanged does not read this value.
     */
    public final int kind;
    public final AccountViewHolder holder;

    public AccountCheckListener(Selectable<?> selectable, int kind, AccountViewHolder holder) {
        this.selectable = selectable;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The flag is written before the callback, so the listener reads the new selection.
        this.selectable.selected = isChecked;
        this.holder.selectionChangedListener.invoke();
    }
}
