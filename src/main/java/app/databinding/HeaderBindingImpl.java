/*
 * Binds a header layout made of a root FrameLayout and one TextView. The TextView is found by id
 * and passed to SingleTextBinding12. After setup one dirty bit stays set until e() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class HeaderBindingImpl extends SingleTextBinding12 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the header text; the root takes slot 0.
        sViewsWithIds.put(R.id.header, 1);
    }

    public HeaderBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Two slots: root and header.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private HeaderBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be recovered from the view.
        root.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public final void n() {
        synchronized(this) {
                // Narrows the all-ones initial value to the single bit 0x1 before calling x().
                mDirtyFlags = 0x1L;
        }
        x();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // False only after e() has zeroed the flags.
        return false;
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // No fields are observed, so no change is ever accepted.
        return false;
    }

    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
