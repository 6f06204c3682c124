/*
 * Binds a profile details row whose root is a HorizontalLabeledContainerView holding one value
 * TextView. Both views go to PlaceholderBinding along with zero local fields. The constructor
 * clears the root's binding tag, registers the binding on the root view and requests a first
 * rebind. After that, executeBindings only resets the dirty flag, so this class writes nothing
 * into the value text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.tds.fismobile.R;

public final class ProfileDetailsBinding extends PlaceholderBinding {

    /**
     * profile_details_value goes to slot 1. Slot 0 of the two-slot array is the root container,
     * which is passed to the super call ahead of the value text.
     */
    public static final SparseIntArray VIEW_INDEXES;
    public long dirtyFlags;

    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        VIEW_INDEXES = sViewsWithIds;
        sViewsWithIds.put(R.id.profile_details_value, 1);
    }

    public ProfileDetailsBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_INDEXES));
    }

    private ProfileDetailsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0, (HorizontalLabeledContainerView) bindings[0], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        ((HorizontalLabeledContainerView) this.placeholderView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
