/*
 * Binds a titled layout holding a selectable grid and has no data expressions. Slot 0 is the
 * TitledLinearLayout root found by tag and slot 1 is the grid found by id; both go to
 * TitledGridBinding.
 */
package app.databinding;

public final class MarkAsPaidBinding extends TitledGridBinding {
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(com.tds.fismobile.R.id.mark_as_paid_grid, 1);
    }

    public MarkAsPaidBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }
    private MarkAsPaidBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // TitledGridBinding takes root first and the binding component last, unlike
        // DatePickerBinding2's constructor, so keep this argument order.
        super(root, (com.zenrador.fismobile.view.GridSelectableView) bindings[1]
            , (com.zenrador.fismobile.view.TitledLinearLayout) bindings[0],  bindingComponent);
        this.titledLayout.setTag(null);
        root.setTag(com.tds.fismobile.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }


    @Override
    public final void executeBindings() {
        // With no expressions, a pass only clears the single invalidate-all flag 0x1, and
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
