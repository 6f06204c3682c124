/*
 * Writes the currency field's amount back into its filter item after each edit: blank text stores
 * null, anything else stores the view's numeric value as a Double. CurrencyViewHolder creates a
 * new watcher on each bind and detaches the old one.
 */
package filterdialog;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

public final class CurrencyTextWatcher implements TextWatcher {
    public final CurrencyItem item;
    public final CurrencyViewHolder holder;

    public CurrencyTextWatcher(CurrencyItem item, CurrencyViewHolder holder) {
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void afterTextChanged(Editable it) {
        // A null Editable is replaced by an empty builder, which is blank, so the item ends up
        // null.
        if (it == null) {
            it = new SpannableStringBuilder();
        }

        // Blank or whitespace-only text gives null rather than 0.0, so an emptied field counts as
        // no filter.
        item.value = kotlin.text.StringsKt.isBlank(it.toString()) ? null : Double.valueOf(holder.currencyView.getValue());
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
