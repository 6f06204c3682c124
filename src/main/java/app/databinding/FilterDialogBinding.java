/*
 * Concrete PlaceholderBinding for a layout with one id-mapped TextView under a root LinearLayout.
 * mapBindings returns both views, and the constructor passes them to the superclass with 0, clears
 * the content view's tag and stores itself on the root. It binds no variables, so dirtyFlags only
 * flags a pending rebind: n sets it to 1 and calls x, l reports whether it is nonzero, and e sets
 * it back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.tds.fismobile.R;

public final class FilterDialogBinding extends PlaceholderBinding {
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.filter_dialog_item_choose_text, 1);
    }

    public long dirtyFlags;

    public FilterDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private FilterDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The TextView comes from index 1 through viewIdMap, and the LinearLayout comes from index
        // 0, which no id in the map uses.
        super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayout) bindings[0]);
        dirtyFlags = -1;
        ((LinearLayout) content).setTag(null);
        root.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        x();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // No observables are tracked, so change callbacks never mark anything dirty.
        return false;
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
