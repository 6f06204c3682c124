/*
 * Binds the remove-user screen, whose root is a TitledLinearLayout with one button mapped by id
 * into slot 1 and passed to SingleButtonBinding. Construction tags the root with this binding and
 * ends with invalidateAll, which sets the dirty flag and requests a rebind. With nothing to bind,
 * executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public final class RemoveUserBinding extends SingleButtonBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray array = new SparseIntArray();
        sViewsWithIds = array;
        array.put(R.id.remove_user_button, 1);
    }

    public RemoveUserBinding(View root, DataBindingComponent component) {
        // Two slots are needed: slot 0 for the root layout and slot 1 for the button.
        this(root, component, ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private RemoveUserBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, (Button) bindings[1]);
        this.dirtyFlags = -1;
        ((TitledLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean u(int index, int fieldId, Object value) {
        // Always false, because no observable is registered.
        return false;
    }
}
