/*
 * Binds a dropdown-row layout to LabelBinding, passing its single text view from slot 1. With no
 * bound variables, the dirty flag only records that the first pass is pending, and executeBindings
 * clears it without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class DependentDropdownBinding extends LabelBinding  {
    // ids of the views with fields, mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root LinearLayout, filled without an id entry, so mapBindings is asked for
        // 2 slots.
        sViewsWithIds.put(R.id.add_dependent_dropdown_text, 1);
    }

    public DependentDropdownBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DependentDropdownBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The cast to TextView must match the layout. Any other view type fails with
        // ClassCastException while the binding is created.
        super(bindingComponent, root, (TextView) bindings[1]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the root view be mapped back to it.
        // invalidateAll comes after, so hasPendingBindings is true from the start.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
