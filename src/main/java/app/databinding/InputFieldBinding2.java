/*
 * Binds a layout with more than one root view, an EditText in slot 0 and a plain View in slot 1,
 * to the InputFieldBinding fields without any expressions. n marks bit 1 as pending, and e simply
 * clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public final class InputFieldBinding2 extends InputFieldBinding {
    public long dirtyFlags = -1L;

    public InputFieldBinding2(androidx.databinding.DataBindingComponent component, View[] views) {
        this(component, views, ViewDataBinding.mapBindings(component, views, 2, null, null));
    }

    private InputFieldBinding2(androidx.databinding.DataBindingComponent component, View[] views, Object[] bindings) {
        // views[0] is the root reported to the superclass, and setRootTag below tags every root in
        // the array so that each one leads back to this binding.
        super(component, views[0], (EditText) bindings[0]);
        ((View) bindings[1]).setTag(null);
        this.inputField.setTag(null);
        this.setRootTag(views);
        this.n();
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.x();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object value) {
        return false;
    }
}
