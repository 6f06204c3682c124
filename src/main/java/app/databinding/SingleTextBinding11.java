/*
 * Binds a layout spread over several root views that contains a single TextView, which mapBindings
 * returns in slot 0 without an ID table. views[0] goes to TextBinding as the root, and setRootTag
 * tags every root view with this binding. executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SingleTextBinding11 extends TextBinding {

    public long dirtyFlags;

    public SingleTextBinding11(DataBindingComponent bindingComponent, View[] views) {
        super(bindingComponent, views[0], (TextView) ViewDataBinding.mapBindings(bindingComponent, views, 1, null, null)[0]);
        // -1 keeps the binding pending until invalidateAll sets the flag to 1 and executeBindings
        // clears it.
        this.dirtyFlags = -1L;
        this.textView.setTag(null);
        setRootTag(views);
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
