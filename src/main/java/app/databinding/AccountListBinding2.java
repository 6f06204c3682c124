/*
 * Binds the account list layout: a RecyclerView and its empty-state TextView are located in the
 * inflated view tree and handed to BaseRecyclerBinding. The layout has no variables or
 * observables, so the dirty flag only tracks whether a pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tds.fismobile.R;

/**
 * Binding for the account list layout: the list of account items and its empty text.
 */
public final class AccountListBinding2 extends BaseRecyclerBinding {
    /**
     * Maps layout view ids to slot indices in the array that mapBindings returns; slot 0 is the
     * root, which is cast to LinearLayout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 1.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.account_list_empty_text, 1);
        VIEW_IDS.put(R.id.account_items_list, 2);
    }

    public AccountListBinding2(View view, DataBindingComponent bindingComponent) {
        // Three slots: slot 0 for the root plus the two ids in VIEW_IDS.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    private AccountListBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot indices must match VIEW_IDS: slot 2 is the list and slot 1 is the empty text.
        super(bindingComponent, view, (RecyclerView) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing to bind, so a pass only clears the flag under the lock, and hasPendingBindings
        // then reports false.
        synchronized (this) {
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
        // No observable is registered, so no change callback can dirty this binding.
        return false;
    }

}
