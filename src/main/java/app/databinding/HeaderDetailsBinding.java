/*
 * Binds a card layout holding a header text view and a details text view to TwoTextBinding. No
 * variables are bound, so the single dirty flag only marks the first pass, and executeBindings
 * clears it without writing to any view.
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

public final class HeaderDetailsBinding extends TwoTextBinding  {
    // ids of the views with fields, mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root CardView, filled without an id entry, which gives three slots in all.
        sViewsWithIds.put(R.id.headerView, 1);
        sViewsWithIds.put(R.id.detailsView, 2);
    }

    public HeaderDetailsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private HeaderDetailsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The details view (slot 2) comes first and the header (slot 1) second, as
        // TwoTextBinding's constructor takes them. Both are TextViews, so swapping them would
        // compile and quietly bind the wrong views.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]
        );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This sets bit 0x1 rather than ORing it, replacing the all-ones start value.
                // hasPendingBindings then stays true until executeBindings zeroes the field.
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
