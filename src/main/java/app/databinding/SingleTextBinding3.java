/*
 * Binds a layout whose only view is a TextView root to PlainBinding2. mapBindings gets one slot
 * and no id table, so slot 0 is the root itself. With no expressions, n marks one bit and e only
 * clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class SingleTextBinding3 extends PlainBinding2  {

    public long mDirtyFlags = -1L;

    public SingleTextBinding3(View root, DataBindingComponent bindingComponent) {
        // A null id table means no views besides the root are looked up.
        this(root, bindingComponent, ViewDataBinding
                .mapBindings(bindingComponent, root, 1, null, null));
    }
    /**
     * Only the TextView's tag is cleared; the view is not passed to the superclass.
     */
    private SingleTextBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent
                );
        ((TextView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        n();
    }
    @Override
    public final void n() {
        synchronized(this)
        {
            mDirtyFlags = 0x1L;
        }
        x();
    }
    @Override
    public final boolean l() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * No observables are registered, so this returns false for every notification.
     */
    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }
    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
