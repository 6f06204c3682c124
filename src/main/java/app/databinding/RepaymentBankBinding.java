/*
 * Binds the repayment bank layout by finding its single GridSelectableView and passing it to
 * SingleViewBinding. No variables or observables are bound, so a pass only clears the dirty flag
 * that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.GridSelectableView;
import com.tds.fismobile.R;

/**
 * Binding for the online repayment bank selection view.
 */
public final class RepaymentBankBinding extends SingleViewBinding {
    /**
     * One id maps to slot 1; slot 0 is the LinearLayout root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll changes it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.online_repayment_bank_view, 1);
    }

    public RepaymentBankBinding(View view, DataBindingComponent bindingComponent) {
        // Two slots: the root and the one mapped view.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, VIEW_IDS));
    }

    private RepaymentBankBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 must match the slot given to online_repayment_bank_view in VIEW_IDS.
        super(bindingComponent, view, (GridSelectableView) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing under the lock makes hasPendingBindings false until the next invalidateAll.
            dirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so changes are never handled here.
        return false;
    }

}
