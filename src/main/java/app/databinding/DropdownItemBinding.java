/*
 * Binds a dropdown row: a linear-layout root with a name text view and a sub text view, both
 * handed to the parent class. No data values are bound, so executeBindings only resets the dirty
 * flags, which invalidateAll sets to 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class DropdownItemBinding extends TextPairBinding {
    /**
     * Maps the name and sub text IDs to slots 1 and 2; slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.dropdown_item_name, 1);
        viewIds.put(R.id.dropdown_item_sub, 2);
    }

    public DropdownItemBinding(View view, DataBindingComponent bindingComponent) {
        // Three slots: the root plus the two text views.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private DropdownItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The name view from slot 1 comes before the sub view from slot 2 in the parent's
        // arguments.
        super(bindingComponent, view, (TextView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Schedules a pass that only clears the flags.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to push to the views.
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
            // One bit, used only to mark a full rebind.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // Nothing is observed, so nothing is handled.
        return false;
    }
}
