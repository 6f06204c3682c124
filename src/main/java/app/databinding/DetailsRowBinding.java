/*
 * Binds a details-row layout with no binding expressions. The dirty mask only tracks whether the
 * first pass has run, no fields are observed, and only the component and root are handed to
 * BaseViewBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class DetailsRowBinding
extends BaseViewBinding {
    public static final SparseIntArray viewIds;
    /**
     * Starts as -1 so hasPendingBindings reports true before the first pass.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only clears the mask.
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // Returns false for every field, because no observables are registered.
        return false;
    }

    static {
        SparseIntArray sparseIntArray;
        // Label and value ids go to slots 1 and 2; slot 0, the root LinearLayout, comes from its
        // binding tag.
        viewIds = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.details_row_label, 1);
        viewIds.put(R.id.details_row_value, 2);
    }

    public DetailsRowBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, viewIds));
    }

    private DetailsRowBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view);
        ((LinearLayout) bindings[0]).setTag(null);
        // The tag lets the binding be looked up from its root view, and it is set before
        // invalidateAll schedules the pass.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
}
