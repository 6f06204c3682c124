/*
 * Binds a labeled radio group: a root LinearLayout holding a hint text, an information text and a
 * RadioGroup. The three views are found by id and passed to OptionGroupBinding in slot order 1, 2,
 * 3. No observable fields are tracked, so the dirty bit is set once at construction and cleared by
 * e().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class LabeledRadioGroupBindingImpl extends OptionGroupBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labeled_text_hint, 1);
        sViewsWithIds.put(R.id.labeled_text_information, 2);
        sViewsWithIds.put(R.id.radio_group, 3);
    }

    public LabeledRadioGroupBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: the root plus three ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LabeledRadioGroupBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (RadioGroup) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores the binding on the root so it can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public final void n() {
        synchronized(this) {
                // Leaves exactly one bit set, whatever was there before, then calls x().
                mDirtyFlags = 0x1L;
        }
        x();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // Always false; no observable is ever registered for this layout.
        return false;
    }

    @Override
    public final void e() {
        synchronized(this) {
            // Resetting to zero is all that happens; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
