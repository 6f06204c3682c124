/*
 * Binds a one-text item inside a FrameLayout with no binding expressions. The dirty mask only
 * records a pending first pass, and no fields are observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class NameItemBinding
extends LabelBinding2 {
    public static final SparseIntArray viewIds;
    /**
     * -1 at construction, so the binding reports pending work until the first pass.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions exist, so the pass only resets the mask.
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
            // Bit 0 marks a full rebind and is the only bit used.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // Returns false for every field: nothing is observed.
        return false;
    }

    static {
        SparseIntArray sparseIntArray;
        viewIds = sparseIntArray = new SparseIntArray();
        // The name text fills slot 1 by id; slot 0, the root FrameLayout, comes from its binding
        // tag.
        sparseIntArray.put(R.id.name, 1);
    }

    public NameItemBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 2, null, viewIds));
    }

    private NameItemBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Slot 1 goes to LabelBinding2; slot 0 must be a FrameLayout or the cast on the next line
        // throws.
        super(component, view, (TextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
}
