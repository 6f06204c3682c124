/*
 * Treats a GridSelectableView cell gaining focus as a click. When focus arrives, the adapter's
 * current listener is called with the holder's item container; losing focus does nothing.
 */
package app.ui2;

import android.view.View;

import app.databinding.CurrencyInputBinding;
import com.zenrador.fismobile.view.GridSelectableView;

import kotlin.jvm.internal.Intrinsics;

public final class GridFocusChangeListener implements View.OnFocusChangeListener {
    public final GridSelectableView.SelectableAdapter item;
    public final GridSelectableView.SelectableViewHolder holder;

    public GridFocusChangeListener(GridSelectableView.SelectableAdapter selectableAdapter, GridSelectableView.SelectableViewHolder selectableViewHolder) {
        this.item = selectableAdapter;
        this.holder = selectableViewHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        GridSelectableView.SelectableAdapter item = this.item;
        Intrinsics.checkNotNullParameter(item, "this$0");
        GridSelectableView.SelectableViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // Only gaining focus counts; with no listener on the adapter, nothing happens.
        if (hasFocus) {
            View.OnClickListener listener = item.getListener();
            if (listener != null) {
                // The binding is cast to CurrencyInputBinding, so a holder with any other binding
                // throws ClassCastException. The listener receives the item container, not the
                // view that took focus.
                listener.onClick(((CurrencyInputBinding) holder.getBinding()).itemContainer);
            }
        }
    }
}
