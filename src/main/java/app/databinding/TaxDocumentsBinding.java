/*
 * Binds the tax documents screen: a titled layout holding a date spinner, an empty-state text and
 * a RecyclerView of documents, which the superclass receives as typed views. It observes no data,
 * so the rebind cycle only moves the dirty flag between 2 and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public final class TaxDocumentsBinding extends TitledListBinding {
    /**
     * Seven id entries fill slots 1 to 7 of the eight-slot array, with the root at slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tax_form_container, 1);
        sViewsWithIds.put(R.id.details_layout, 2);
        sViewsWithIds.put(R.id.dates_selection_layout, 3);
        sViewsWithIds.put(R.id.dates_text, 4);
        sViewsWithIds.put(R.id.dates_spinner, 5);
        sViewsWithIds.put(R.id.emptyText, 6);
        sViewsWithIds.put(R.id.documentList, 7);
    }

    public TaxDocumentsBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private TaxDocumentsBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots 5, 7, 6 and 0 are passed in that order as spinner, list, empty text and titled
        // layout; the casts fail at construction if the layout changes any of these view types.
        super(bindingComponent, view, (Spinner) objArr[5], (RecyclerView) objArr[7], (TextView) objArr[6], (TitledLinearLayout) objArr[0]);
        this.titledLayout.setTag(null);
        // Registers the binding on the root under R.id.dataBinding once titledLayout's plain tag
        // is cleared.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel() {
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending, so 2 here behaves like the 1 used by the
            // sibling bindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean u(int i, int i2, Object obj) {
        // Returns false for every slot because this binding registers no observables.
        return false;
    }
}
