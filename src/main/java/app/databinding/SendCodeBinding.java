/*
 * Concrete binding for a titled layout that holds spinners and a generate-code button, with no
 * bound variables. The constructor maps six slots by view id but keeps only the root
 * TitledLinearLayout, which it passes to TitledLayoutBinding2. It then clears that layout's tag,
 * stores itself on the root view and calls n(). n() sets flag 1, e() clears the flags and l()
 * reports whether any flag is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public final class SendCodeBinding extends TitledLayoutBinding2 {
    public long mDirtyFlags;
    /**
     * Ids 1 to 5 cover the two spinners, their arrows and the generate button, and slot 0 is the
     * root, giving the six slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public SendCodeBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private SendCodeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TitledLinearLayout) bindings[0]);
        this.mDirtyFlags = -1;
        // titledLayout is the superclass field filled from slot 0, so its tag can only be cleared
        // after super returns.
        this.titledLayout.setTag(null);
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
        // No observable field is registered, so every call returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    static {
        sViewsWithIds.put(R.id.send_code_to_spinner_arrow, 1);
        sViewsWithIds.put(R.id.send_code_to_spinner, 2);
        sViewsWithIds.put(R.id.deliver_to_spinner_arrow, 3);
        sViewsWithIds.put(R.id.deliver_to_spinner, 4);
        sViewsWithIds.put(R.id.generate_code_button, 5);
    }
}
