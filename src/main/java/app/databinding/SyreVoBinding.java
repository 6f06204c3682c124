/*
 * Binds a screen layout of twelve views and hands the two image views, the root linear layout, the
 * spinner, the empty-text view and the recycler view to the parent class. The other ID-mapped
 * views are only looked up. No values are bound: executeBindings just clears the dirty flags, and
 * u never handles a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tds.fismobile.R;

public final class SyreVoBinding extends ListFilterBinding {
    /**
     * Maps layout IDs to slots 1–11; slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.account_details_layout, 1);
        viewIds.put(R.id.details_layout, 2);
        viewIds.put(R.id.choose_hsa_account_layout, 3);
        viewIds.put(R.id.choose_hsa_account_text, 4);
        viewIds.put(R.id.historical_tax_forms, 5);
        viewIds.put(R.id.tax_deliveryPreference, 6);
        viewIds.put(R.id.spinner_layout, 7);
        viewIds.put(R.id.spinner, 8);
        viewIds.put(R.id.emptyText, 9);
        viewIds.put(R.id.documentList, 10);
        viewIds.put(R.id.syrevoReplaceLayout, 11);
    }

    public SyreVoBinding(View view, DataBindingComponent bindingComponent) {
        // Twelve slots: the root plus the eleven ID-mapped views.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIds));
    }

    private SyreVoBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The parent receives slots 5, 6, 0, 8, 9 and 10 in that order, not in slot order.
        super(view, (ImageView) bindings[5], (ImageView) bindings[6], (LinearLayout) bindings[0],
                (Spinner) bindings[8], (TextView) bindings[9], (RecyclerView) bindings[10], bindingComponent);
        FrameLayout accountDetailsLayout = (FrameLayout) bindings[1];
        LinearLayout chooseAccountLayout = (LinearLayout) bindings[3];
        TextView chooseAccountText = (TextView) bindings[4];
        LinearLayout detailsLayout = (LinearLayout) bindings[2];
        LinearLayout spinnerLayout = (LinearLayout) bindings[7];
        FrameLayout replaceLayout = (FrameLayout) bindings[11];
        syreVoLayout.setTag(null);
        // Stores this binding on the root view.
        view.setTag(R.id.dataBinding, this);
        // Schedules a pass that only clears the flags.
        invalidateAll();
    }

    @Override
    public final void setCallbacks() {}

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables are bound, so no view is written.
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind; only hasPendingBindings reads it before the next pass
            // clears it.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // No observables are registered, so notifications are never handled.
        return false;
    }
}
