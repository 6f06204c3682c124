/*
 * Concrete binding for a titled layout used to edit a mobile number, with no bound variables. The
 * constructor maps five slots from the root by view id and passes the delete button and three text
 * views to ButtonLabelsBinding. It then tags the root with itself and calls n(). n() sets flag 1,
 * e() clears the flags and l() reports whether any flag is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public final class EditMobileNumberBinding extends ButtonLabelsBinding {
    public long mDirtyFlags;
    /**
     * Slot numbers: edit_number_info is 1, edit_mobile_number is 2, edit_mobile_status is 3 and
     * edit_mobile_delete is 4, with slot 0 as the root TitledLinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public EditMobileNumberBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private EditMobileNumberBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The argument order differs from the slot order: slot 4 (the delete button) comes first,
        // then slots 2, 3 and 1. Any change to the superclass signature must keep this mapping in
        // step.
        super(bindingComponent, root, (Button) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        ((TitledLinearLayout) bindings[0]).setTag(null);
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
        // No observable field is registered, so every call falls to the default case and returns
        // false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    static {
        sViewsWithIds.put(R.id.edit_number_info, 1);
        sViewsWithIds.put(R.id.edit_mobile_number, 2);
        sViewsWithIds.put(R.id.edit_mobile_status, 3);
        sViewsWithIds.put(R.id.edit_mobile_delete, 4);
    }
}
