/*
 * Binds a layout whose only view is the labeled container itself. mapBindings is asked for one
 * view with no id table, so slot 0, the root, is cast and passed to the superclass. Nothing is
 * bound to data, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.tds.fismobile.R;

public final class LabeledContainerBindingImpl extends SingleViewBinding  {

    public long mDirtyFlags = -1L;

    public LabeledContainerBindingImpl(final View root, final DataBindingComponent bindingComponent) {
        super(bindingComponent, root
            , (HorizontalLabeledContainerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        ((HorizontalLabeledContainerView) this.labeledContainer).setTag(null);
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
                // Bit 0x1 is the only flag used; any nonzero value keeps hasPendingBindings true
                // until executeBindings runs.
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
