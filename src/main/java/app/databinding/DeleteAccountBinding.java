/*
 * Concrete SingleButtonBinding for a layout whose one button is found by id through viewIdMap. The
 * public constructor has mapBindings collect two views, passes the button up, clears the tag of
 * the root TitledLinearLayout, stores itself on the root under R.id.dataBinding and calls n. It
 * binds no variables, so dirtyFlags only marks a pending rebind: n sets it to 1 and calls x, l
 * reports whether it is nonzero, and e resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public final class DeleteAccountBinding extends SingleButtonBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // Maps this id to index 1 of the array, while index 0 holds the root TitledLinearLayout.
        viewIdMap.put(R.id.delete_account_button, 1);
    }

    public DeleteAccountBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private DeleteAccountBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1]);
        dirtyFlags = -1;
        ((TitledLinearLayout) bindings[0]).setTag(null);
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
        // No observable fields are registered, so every change callback returns false without
        // marking anything dirty.
        return false;
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
