/*
 * Binds a tax form layout that has no data expressions. mapBindings finds the TitledLinearLayout
 * root by tag and seven views by id, and the constructor hands the spinner, list, empty text and
 * root to SpinnerListBinding. Its invalidate-all flag is bit 1 (0x2), and a binding pass only
 * clears the flags.
 */
package app.databinding;

public final class TaxFormBinding2 extends SpinnerListBinding {
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(com.tds.fismobile.R.id.tax_form_container, 1);
        VIEW_IDS.put(com.tds.fismobile.R.id.details_layout, 2);
        VIEW_IDS.put(com.tds.fismobile.R.id.dates_selection_layout, 3);
        VIEW_IDS.put(com.tds.fismobile.R.id.dates_text, 4);
        VIEW_IDS.put(com.tds.fismobile.R.id.dates_spinner, 5);
        VIEW_IDS.put(com.tds.fismobile.R.id.emptyText, 6);
        VIEW_IDS.put(com.tds.fismobile.R.id.documentList, 7);
    }

    public TaxFormBinding2(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Eight slots: slot 0 comes from the tag and slots 1 to 7 from VIEW_IDS; of these, only 0,
        // 5, 6 and 7 go to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }
    private TaxFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Spinner) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.zenrador.fismobile.view.TitledLinearLayout) bindings[0]
            );
        this.container.setTag(null);
        root.setTag(com.tds.fismobile.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Uses flag 1 (0x2) rather than flag 0, as the mapping below records. Any nonzero
            // value keeps hasPendingBindings true until a pass clears it.
            mDirtyFlags = 0x2L;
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

    /**
     * An empty override: calling refreshView on this binding changes no view and no flag.
     */
    @Override
    public final void refreshView() {
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
