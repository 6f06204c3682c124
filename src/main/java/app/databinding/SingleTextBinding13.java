/*
 * Binding whose layout is a single TextView: mapBindings fills one slot, that view becomes
 * LabelBinding's label, and the binding registers itself on it. With nothing to bind,
 * invalidateAll only sets a flag and schedules executeBindings, which clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class SingleTextBinding13 extends LabelBinding {

    public long dirtyFlags = -1L;

    public SingleTextBinding13(View view, DataBindingComponent bindingComponent) {
        // No id map is needed; slot 0 holds the only bound view, which is cast to TextView.
        super(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        label.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
