/*
 * Binds a layout whose root is itself the button. mapBindings is asked for one slot, and slot 0,
 * the root, is cast to Button and handed to the base class. No variables are bound, so the flag
 * methods only mark and clear the first-pass bit.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class SingleButtonBinding4 extends SingleButtonBinding3 {
    public long dirtyFlags;

    public SingleButtonBinding4(View view, androidx.databinding.DataBindingComponent component) {
        // With no includes and no id table, one slot suffices. The cast throws if the root is not
        // a Button.
        super(component, view, (Button) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        // Clears the tag that located the button during mapping.
        this.button.setTag(null);
        view.setTag(R.id.dataBinding, this);
        n();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean u(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void e() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean l() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void n() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        x();
    }
}
