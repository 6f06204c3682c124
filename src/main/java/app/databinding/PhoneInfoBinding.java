/*
 * Binds a layout whose FrameLayout root holds one phone TextView, which is passed to the
 * superclass. No data is observed, so rebinding only resets the dirty flag and u returns false for
 * every call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class PhoneInfoBinding extends TextLabelBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.phone, 1);
    }
    public PhoneInfoBinding(View view, DataBindingComponent bindingComponent) {
        // Two slots: the root at 0 and R.id.phone at 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private PhoneInfoBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (TextView) objArr[1]);
        ((FrameLayout) objArr[0]).setTag(null);
        // Registers the binding on the root under R.id.dataBinding once the root's plain tag has
        // been cleared.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 and requesting a rebind keeps hasPendingBindings true until
            // executeBindings writes 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean u(int i, int i2, Object obj) {
        return false;
    }
}
