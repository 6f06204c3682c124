/*
 * Binds the medicine cabinet setup screen: mapBindings finds a GridSelectableView in slot 1 and a
 * skip button in slot 2 under a TitledLinearLayout root, and both go to the superclass. No values
 * are bound, so n() sets one invalidate-all bit, l() reports any pending bit, and e() clears the
 * bits without touching a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public final class SetupMedicineBinding extends OnboardingBinding {

    /**
     * The two ids map to slots 1 and 2, and slot 0 is the root, hence the 3 slots requested below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.setup_medicine_cabinet, 1);
        sViewsWithIds.put(R.id.skip_button, 2);
    }

    public SetupMedicineBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SetupMedicineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (GridSelectableView) bindings[1]
            , (OnboardingSkipButtonView) bindings[2]
            );
        ((TitledLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The constructor ends with n(), so a new binding reports pending work through l() until
        // e() runs.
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
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // Nothing observable is tracked, so this never reports a change.
        return false;
    }

    @Override
    public final void e() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
