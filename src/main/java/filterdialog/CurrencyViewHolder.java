/*
 * Binds a currency filter item to a labelled amount field. It sets the label, fills the field from
 * the item's Double value and attaches a watcher that writes edits back to the item. The keyboard
 * action is Next when another item follows and Done otherwise, and NextFocusEditorListener moves
 * focus down on Next.
 */
package filterdialog;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.zenrador.fismobile.view.CurrencyEditTextView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.tds.fismobile.R;

public final class CurrencyViewHolder extends BaseViewHolder {
    public final CurrencyEditTextView currencyView;
    public final HorizontalLabeledContainerView labelContainer;
    /**
     * Watcher from the latest bind, kept so the next bind can detach it before refilling the
     * field.
     */
    private CurrencyTextWatcher textWatcher;

    public CurrencyViewHolder(View itemView) {
        super(itemView);
        this.labelContainer = (HorizontalLabeledContainerView) itemView.findViewById(R.id.filter_dialog_item_currency_container);
        this.currencyView = (CurrencyEditTextView) itemView.findViewById(R.id.filter_dialog_item_currency);
    }

    @Override // filterdialog.BaseViewHolder
    public final void bind(FilterItem item, boolean hasNext) {
        CurrencyItem currencyItem = (CurrencyItem) item;
        this.labelContainer.setLabel(currencyItem.title);
        // Any value that is not a Double is ignored, and the field is then cleared.
        Number number = (currencyItem.value instanceof Double) ? (Double) currencyItem.value : null;
        CurrencyEditTextView currencyEditTextView = this.currencyView;
        // Detaching before setValue or setText stops the programmatic fill from reaching the old
        // watcher, which still points at the previously bound item and would overwrite that item's
        // value.
        if (this.textWatcher != null) {
            currencyEditTextView.removeTextChangedListener(this.textWatcher);
        }
        if (number != null) {
            currencyEditTextView.setValue(number.doubleValue());
        } else {
            currencyEditTextView.setText("");
        }
        // The watcher from the previous bind is removed above, so a reused holder keeps only one.
        this.textWatcher = new CurrencyTextWatcher(currencyItem, this);
        currencyEditTextView.addTextChangedListener(this.textWatcher);
        // For example, hasNext true gives IME_ACTION_NEXT, and the last item in the list gets
        // IME_ACTION_DONE.
        currencyEditTextView.setImeOptions(hasNext ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE);
        currencyEditTextView.setOnEditorActionListener(new NextFocusEditorListener());
    }
}
