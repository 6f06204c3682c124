/*
 * Binds an address-and-phones layout whose root LinearLayout holds an address_text view, a
 * get_directions view and a phones RecyclerView, all handed to ListBinding. The class itself keeps
 * only a dirty flag. Construction maps the views, clears the root's binding tag, registers the
 * binding on the root and schedules a first rebind. executeBindings only resets the flag, so this
 * class writes no data into the views.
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

public final class AddressPhonesBinding extends ListBinding {

    /**
     * Maps each view ID to its slot in the four-slot array from mapBindings, with slot 0 left for
     * the root LinearLayout; the casts in the private constructor depend on these slot numbers.
     */
    public static final SparseIntArray VIEW_INDEXES;
    public long dirtyFlags;

    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        VIEW_INDEXES = sViewsWithIds;
        sViewsWithIds.put(R.id.address_text, 1);
        sViewsWithIds.put(R.id.get_directions, 2);
        sViewsWithIds.put(R.id.phones_rw, 3);
    }

    public AddressPhonesBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_INDEXES));
    }

    private AddressPhonesBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (TextView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3], bindingComponent);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
