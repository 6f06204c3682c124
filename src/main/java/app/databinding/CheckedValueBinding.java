/*
 * Binds a layout with a card root that holds an EqualWidthHeightCheckedTextView, and hands that
 * view to the parent class. No data values are bound, so executeBindings only clears the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.EqualWidthHeightCheckedTextView;
import com.tds.fismobile.R;

public final class CheckedValueBinding extends CheckedTextBinding {
    /**
     * Maps the checked text view's ID to slot 1; slot 0 is the card root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.checkedValue, 1);
    }

    public CheckedValueBinding(View view, DataBindingComponent bindingComponent) {
        // Two slots: the card root and the checked text view.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds));
    }

    private CheckedValueBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (EqualWidthHeightCheckedTextView) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The first pass only clears the flags, after which hasPendingBindings returns false.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables to bind, no view is written.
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
            // Bit 1 is the only flag and marks a full rebind.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // Nothing is observed, so no change is handled.
        return false;
    }
}
