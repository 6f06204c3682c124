/*
 * Binding for a side menu group layout whose root LinearLayout holds a title TextView and a
 * RecyclerView of children. The constructor maps the tree into three slots, clears the root's tag
 * and registers the binding on the view. No data is bound, so a rebind only clears the dirty bits.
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

public final class SideMenuGroupBinding extends BaseViewBinding {

    /**
     * Places the title in slot 1 and the children list in slot 2 of the mapped array.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Any nonzero value makes hasPendingBindings true; invalidateAll sets it to 1 and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.side_menu_group_title, 1);
        VIEW_IDS.put(R.id.side_menu_group_children, 2);
    }

    public SideMenuGroupBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    private SideMenuGroupBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, 0);
        RecyclerView children = (RecyclerView) bindings[2];
        TextView title = (TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns false because no observable field is registered.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
