/*
 * Binds a filter dialog row of a checkbox and a label that carries no binding expressions, so one
 * dirty flag is its whole state. The constructor maps three views, checks the checkbox and label
 * types, clears the root layout's view tag, stores itself in the root view's dataBinding tag and
 * sets the flag via n(). e() clears the flag and l() reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.tds.fismobile.R;

public final class CheckBoxItemBinding extends PlainBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.filter_dialog_item_checkbox, 1);
        sparseIntArray.put(R.id.filter_dialog_item_label, 2);
    }

    public CheckBoxItemBinding(View view, DataBindingComponent component) {
        // Slot 0 is the tagged root, and slots 1 and 2 come from the checkbox and label ids in
        // sViewsWithIds.
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    // Receives the views mapped before the base constructor runs
    private CheckBoxItemBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(view, component);
        // Type checks of views the base binding does not keep
        CheckBox checkBox = (CheckBox) bindings[1];
        TextView label = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        x();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
