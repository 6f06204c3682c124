/*
 * Concrete binding whose layout holds a single TextView, with no bound variables. The constructor
 * maps one slot without an id map, clears that view's tag, stores itself on the root and calls
 * n(). n() sets flag 1, e() clears the flags and l() reports whether the flag is still set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.tds.fismobile.R;

public final class SingleTextBinding9 extends PlainBinding2 {
    public long mDirtyFlags;

    public SingleTextBinding9(View view, DataBindingComponent bindingComponent) {
        // With a count of 1 and no id map, only slot 0 exists, and the constructor below reads it
        // as a TextView.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private SingleTextBinding9(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent);
        this.mDirtyFlags = -1;
        ((TextView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        x();
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // No observable field is registered, so every call returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
