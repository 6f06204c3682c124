/*
 * Binds a layout made of one text view: the root, slot 0, is the only view collected. Nothing is
 * bound to data, so executeBindings only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class SimpleTextBindingImpl extends PlainBinding2  {

    public long mDirtyFlags = -1L;

    public SimpleTextBindingImpl(final View root, final DataBindingComponent bindingComponent) {
        // One view and no id table, so the array holds just the root.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private SimpleTextBindingImpl(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(root, bindingComponent);
        ((TextView) bindings[0]).setTag(null);
        // Keeps the binding on the root under R.id.dataBinding once its plain tag has been
        // cleared.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it stays set until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
