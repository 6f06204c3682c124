/*
 * Handles a spinner selection given as a position. It looks up the string at that position in the
 * spinner's StringDropdownAdapter, shows it in the selectedText view, and passes it to every
 * registered selection listener.
 */
package app.ui2;

import android.widget.SpinnerAdapter;

import com.zenrador.fismobile.view.AutoSizeFontSpinnerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SpinnerSelectionHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AutoSizeFontSpinnerView spinner;

    public SpinnerSelectionHandler(AutoSizeFontSpinnerView autoSizeFontSpinnerView) {
        super(1);
        this.spinner = autoSizeFontSpinnerView;
    }

    @Override
    public final Unit invoke(Object o) {
        // The argument must be a Number, and its int value is used as the adapter position.
        int position = ((Number) o).intValue();
        AutoSizeFontSpinnerView spinner = this.spinner;
        SpinnerAdapter adapter = spinner.binding.spinner.getAdapter();
        // Another adapter type, or an item that is not a String, yields null; setText then shows
        // empty text and the listeners receive null.
        StringDropdownAdapter dropdownAdapter = adapter instanceof StringDropdownAdapter ? (StringDropdownAdapter) adapter : null;
        Object item = dropdownAdapter != null ? dropdownAdapter.getItem(position) : null;
        String selected = item instanceof String ? (String) item : null;
        spinner.binding.selectedText.setText(selected);
        // Listeners run after the label is updated, in the order getSelectionListeners returns
        // them.
        for (Function1 listener : spinner.getSelectionListeners()) {
            listener.invoke(selected);
        }
        return Unit.INSTANCE;
    }
}
