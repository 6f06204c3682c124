/*
 * Wraps a layout that is only a ProgressBar: mapBindings is asked for one slot, and slot 0, the
 * root itself, becomes the superclass's progressBar.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class ProgressIndicatorBinding extends ProgressBinding {

    public long mDirtyFlags = -1L;

    public ProgressIndicatorBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (ProgressBar) ViewDataBinding.mapBindings(bindingComponent, root, 1,
                null, null)[0]);

        // progressBar and root are the same view here, so its layout tag is cleared before the
        // binding tag is set on it.
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);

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
