/*
 * Binds a side menu row whose LinearLayout root holds an icon and a title, passing the root to the
 * superclass. Nothing is observed: invalidateAll sets the dirty flag and asks for a rebind, and
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class SideMenuItemBinding extends BaseViewBinding {
    /**
     * Places the icon at slot 1 and the title at slot 2 of the three-slot array; slot 0 is the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 makes the binding pending from construction until the first executeBindings.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.side_menu_icon_item_icon, 1);
        sViewsWithIds.put(R.id.side_menu_icon_item_title, 2);
    }

    public SideMenuItemBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private SideMenuItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view);
        ((LinearLayout) objArr[0]).setTag(null);
        // Tags the root with this binding under R.id.dataBinding after its plain tag has been
        // cleared.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean u(int i, int i2, Object obj) {
        return false;
    }
}
