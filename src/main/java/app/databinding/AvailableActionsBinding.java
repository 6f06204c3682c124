/*
 * Binds a layout whose root is a TitledLinearLayout holding a RecyclerView, with no variables or
 * observed fields. Change tracking therefore comes down to a single pending-pass state. The public
 * constructor maps the layout into a two-slot view array. The private constructor hands slot 1 to
 * the superclass and stores this binding on the root view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public final class AvailableActionsBinding extends RecyclerBinding3 {
    /**
     * Maps layout ids to slots in the array built by mapBindings; the RecyclerView's id goes to
     * slot 1, and the root sits at slot 0.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.app_available_actions, 1);
    }

    public AvailableActionsBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, VIEWS_WITH_IDS));
    }

    private AvailableActionsBinding(View view, androidx.databinding.DataBindingComponent bindingComponent,
            Object[] views) {
        super(bindingComponent, view, (RecyclerView) views[1]);
        // All bits are set at first; n() then narrows the value to 1.
        this.mDirtyFlags = -1L;
        TitledLinearLayout rootLayout = (TitledLinearLayout) views[0];
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.n();
    }

    @Override
    public final void e() {
        // Nothing here writes to views, so a pass only clears the flags and l() then reports
        // nothing pending.
        synchronized (this) {
            this.mDirtyFlags = (long) 0;
        }

    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.x();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // No observed fields are registered, so every change notice is declined with false.
        return false;
    }
}
