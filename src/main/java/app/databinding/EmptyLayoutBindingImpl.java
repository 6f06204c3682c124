package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

/**
 * Binding for a layout with only a LinearLayout root and no ids.
 */
public final class EmptyLayoutBindingImpl extends PlainBinding2 {

    public EmptyLayoutBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The size 1 covers only the root, and a null id map is passed because there are no child
        // ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private EmptyLayoutBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // This base class takes the root before the component, the reverse of most of the other
        // bindings here.
        super(root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        // Links the root to this binding.
        root.setTag(R.id.dataBinding, this);
        // Sets the only flag and runs requestRebind().
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any flag is set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
