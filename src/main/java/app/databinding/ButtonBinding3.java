/*
 * Binds a layout whose root is a single button with no bound expressions, so the binding only
 * records whether a pass is pending. The constructor maps one view with no id table and clears its
 * tag. It then stores this binding on the root and requests a first pass, which only resets the
 * dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.tds.fismobile.R;

public final class ButtonBinding3 extends PlainBinding2 {

    /**
     * Stays all ones only until the constructor's invalidateAll sets it to 1. The next
     * executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;

    public ButtonBinding3(final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 1, null, null));
    }

    private ButtonBinding3(final View view, final DataBindingComponent bindingComponent, Object[] objectArray) {
        super(view, bindingComponent);
        ((Button) objectArray[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
