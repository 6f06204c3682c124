/*
 * Binds a loading layout whose LinearLayout root holds a single AnimatedLoadingIndicator, which is
 * passed to the superclass. No data is bound, so executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.AnimatedLoadingIndicator;
import com.tds.fismobile.R;

public final class LoadingIndicatorBinding extends LoadingIndicatorBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The spinner takes slot 1 of the two-slot mapBindings array; slot 0 is the root, whose
        // tag the constructor clears.
        sViewsWithIds.put(R.id.spinner, 1);
    }

    public long mDirtyFlags = -1L;

    public LoadingIndicatorBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                null, sViewsWithIds));
    }

    private LoadingIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AnimatedLoadingIndicator) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Sets the binding pending at 0x1 and schedules a rebind whose executeBindings clears it
        // again.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0L);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
