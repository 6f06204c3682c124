/*
 * Binds a layout with four id-mapped views: a name wrapper, a name text and two action texts. It
 * hands them to the base class and observes nothing. A single long of dirty bits tracks pending
 * work: construction sets it to 1 through n(), l() reports whether any bit remains, and e() only
 * clears it because there are no expressions to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class AcceptedInsuranceBinding extends LabelValuesBinding {

    /**
     * Maps each view id to its slot in the array returned by mapBindings; slot 0 is the root
     * layout.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set; the n() call at the end of the constructor replaces this with 1.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = viewsWithIds = new SparseIntArray();
        sparseIntArray.put(R.id.accepted_insurance_name_wrapper, 1);
        sparseIntArray.put(R.id.accepted_insurance_name, 2);
        sparseIntArray.put(R.id.add_insurance, 3);
        sparseIntArray.put(R.id.see_accepted_insurances, 4);
    }

    public AcceptedInsuranceBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree and fills an array of 5 slots: the root plus the four
        // ids above.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private AcceptedInsuranceBinding(View root0, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root0,
            (TextView) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on its root view so it can be looked up from the view later.
        root0.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public final void n() {
        synchronized (this) {
            // 1 is the only dirty bit this binding uses.
            dirtyFlags = 1L;
        }
        x();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // No observable is registered, so every change notification is reported as unhandled.
        return false;
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
