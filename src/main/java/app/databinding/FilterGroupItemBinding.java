/*
 * Connects the filter dialog's group item layout, with its title, arrow and child RecyclerView, to
 * the IconGridBinding fields without binding any data. e only clears dirtyFlags, so the views
 * change only through code that uses the fields directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tds.fismobile.R;

public final class FilterGroupItemBinding extends IconGridBinding {
    public static final SparseIntArray sViewIds;
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 4 come from view ids and slot 0 is the tagged root LinearLayout, which gives
        // the five-entry array requested below.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.filter_dialog_group_item, 1);
        sViewIds.put(R.id.filter_dialog_group_item_title, 2);
        sViewIds.put(R.id.filter_dialog_group_item_arrow, 3);
        sViewIds.put(R.id.filter_dialog_group_item_children, 4);
    }

    public FilterGroupItemBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, sViewIds));
    }

    private FilterGroupItemBinding(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // The arguments follow the superclass order, not the slot order: slots 1, 3, 4, 0 and 2.
        super(component, view, (LinearLayout)bindings[1], (ImageView)bindings[3], (RecyclerView)bindings[4], (LinearLayout)bindings[0], (TextView)bindings[2]);
        ((LinearLayout)this.viewTwo).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // n sets the single bit 1; since e has nothing to write, this only marks the binding as
        // pending once.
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
        // No observables are registered, so this always reports no change.
        return false;
    }
}
