/*
 * Binding for a labeled radio group. The constructor maps the view tree into 4 slots and hands the
 * hint text, information text and RadioGroup to OptionGroupBinding. It then stores itself on the
 * root view and marks itself dirty. The other methods only set, clear and test one dirty flag,
 * since nothing is bound to data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class RadioGroupBindingImpl extends OptionGroupBinding {

    /**
     * Ids fill slots 1 to 3; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    public RadioGroupBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding
                .mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private RadioGroupBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] objs) {
        // Slot 1 is the hint, slot 2 the information text and slot 3 the group, matching the
        // superclass's parameter order.
        super(bindingComponent, root, (TextView) objs[1], (TextView) objs[2], (RadioGroup) objs[3]);
        this.dirtyFlags = -1;
        ((LinearLayout) objs[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        x();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.labeled_text_hint, 1);
        viewsWithIds.put(R.id.labeled_text_information, 2);
        viewsWithIds.put(R.id.radio_group, 3);
    }
}
