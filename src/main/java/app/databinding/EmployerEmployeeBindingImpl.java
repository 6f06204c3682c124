/*
 * Binds an employer/employee amount layout. Seven child ids are mapped into the bindings array,
 * but only the root and the component are passed to BaseViewBinding, so the child views are found
 * but not kept in fields here. One dirty bit is set on construction and cleared by e().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class EmployerEmployeeBindingImpl extends BaseViewBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 cover the employer container, caption, amount and divider; slots 5 to 7
        // cover the employee side.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.employer_container, 1);
        sViewsWithIds.put(R.id.employerAmountCaption, 2);
        sViewsWithIds.put(R.id.employerAmountView, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.employee_container, 5);
        sViewsWithIds.put(R.id.employeeAmountCaption, 6);
        sViewsWithIds.put(R.id.employeeAmountView, 7);
    }

    public EmployerEmployeeBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Eight slots: index 0 for the root LinearLayout and 1 to 7 for the ids in the table.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private EmployerEmployeeBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the field initializer, so the all-ones value becomes 0x1 here.
        n();
    }

    @Override
    public final void n() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        x();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True while any bit remains, for example 0x1 right after construction.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // No observable fields exist, so every change notification returns false.
        return false;
    }

    @Override
    public final void e() {
        synchronized(this) {
            // Only clears the flags; no view is written because nothing is bound to data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
