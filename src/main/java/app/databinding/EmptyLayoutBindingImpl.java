/*
 * Binds a layout whose only tracked view is its root LinearLayout. No id table is needed, so
 * mapBindings gets null and a one-slot array. The class keeps only the common dirty-bit handling.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class EmptyLayoutBindingImpl extends PlainBinding2 {

    public EmptyLayoutBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // One slot, filled by the root view itself.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private EmptyLayoutBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be recovered later from the root view's R.id.dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public final void n() {
        synchronized(this) {
                // A single bit marks a pending pass; it stays set until e() runs.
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
        return false;
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void e() {
        synchronized(this) {
            // Clears the flags without touching any view, since nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
