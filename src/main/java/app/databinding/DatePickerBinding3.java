/*
 * Binds a layout that has no data expressions. It finds the TitledLinearLayout in slot 0 by tag
 * and the date picker in slot 1 by id, hands both to DatePickerBinding2, and keeps only an
 * invalidate-all flag, which a binding pass clears without writing any view.
 */
package app.databinding;

public final class DatePickerBinding3 extends DatePickerBinding2 {
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(com.tds.fismobile.R.id.date_selectable_content, 1);
    }

    public DatePickerBinding3(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Two slots: 0 comes from the binding tag, 1 from VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }
    private DatePickerBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.zenrador.fismobile.view.TitledLinearLayout) bindings[0]
            , (com.zenrador.fismobile.view.calendar.DatePickerView) bindings[1]
            );
        this.container.setTag(null);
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
        // There is nothing to write, so a pass only clears the flag, after which
        // hasPendingBindings returns false.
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
