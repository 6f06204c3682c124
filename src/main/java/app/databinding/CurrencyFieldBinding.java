/*
 * Binds a labeled currency field whose root is a HorizontalLabeledContainerView holding a
 * CurrencyEditTextView in slot 1. Both views go to the PlaceholderBinding superclass, and the
 * constructor reads the root back as labeledContainer to clear its tag. Construction ends with
 * invalidateAll. The layout has no expressions, so executeBindings only clears the flag that
 * hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.CurrencyEditTextView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.tds.fismobile.R;

public final class CurrencyFieldBinding extends PlaceholderBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray array = new SparseIntArray();
        sViewsWithIds = array;
        array.put(R.id.filter_dialog_item_currency, 1);
    }

    public CurrencyFieldBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private CurrencyFieldBinding(View root, DataBindingComponent component, Object[] bindings) {
        // The root comes from slot 0 and the edit view from slot 1, the only slot the id table
        // assigns. The two-slot count in the public constructor covers exactly these.
        super(component, root, 0, (CurrencyEditTextView) bindings[1], (HorizontalLabeledContainerView) bindings[0]);
        this.dirtyFlags = -1;
        ((HorizontalLabeledContainerView) this.labeledContainer).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean u(int index, int fieldId, Object value) {
        return false;
    }
}
