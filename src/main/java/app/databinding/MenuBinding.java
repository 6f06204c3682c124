/*
 * Maps the menu layout, a LinearLayout root with a title and a RecyclerView of items, to a binding
 * with no data expressions. e only clears the single pending bit that n sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tds.fismobile.R;

public final class MenuBinding extends BaseViewBinding {
    public static final SparseIntArray sViewIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        // View ids give slots 1 and 2, and slot 0 is the tagged root, so mapBindings fills three
        // entries.
        sparseIntArray.put(R.id.menu_title, 1);
        sViewIds.put(R.id.menu_items, 2);
    }

    public MenuBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, sViewIds));
    }

    private MenuBinding(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // Zero observable local fields are passed to the superclass.
        super(component, view, 0);
        // The title and list are read into locals only; no field of this class keeps them.
        RecyclerView menuItems = (RecyclerView) bindings[2];
        TextView menuTitle = (TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.n();
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.x();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object value) {
        // No observable fields are registered, so nothing here reports a change.
        return false;
    }
}
