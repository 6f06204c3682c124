/*
 * Binds a badge layout whose root is a FrameLayout and whose only id-mapped child, the badge icon
 * TextView, is handed to the superclass. It evaluates no expressions, so its dirty flag only
 * records that a first binding pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class BadgeBinding extends TextOnlyBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The badge icon lands in slot 1 of the two-slot array that mapBindings returns; slot 0 is
        // the root.
        sViewsWithIds.put(R.id.badgeIcon, 1);
    }

    public long mDirtyFlags = -1L;

    public BadgeBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                null, sViewsWithIds));
    }

    private BadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);

        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Sets flag 0x1 and schedules a rebind; the resulting executeBindings only clears the
        // flag.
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
