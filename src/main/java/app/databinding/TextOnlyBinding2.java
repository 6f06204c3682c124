/*
 * Binds a layout whose single mapped view is a TextView in slot 0 of a one-slot array, found by
 * mapBindings without an ID table and passed to SearchItemBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class TextOnlyBinding2 extends SearchItemBinding {

    public long dirtyFlags;

    public TextOnlyBinding2(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.itemText.setTag(null);
        // The binding is stored on the root and invalidateAll requests a first rebind.
        // executeBindings only clears the flag, so hasPendingBindings turns false once it has run.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
