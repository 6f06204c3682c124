/*
 * Binds a tax-form grid layout with one button to a TaxFormViewModel. A button click passes
 * through an IndexClickListener to onSelected, which forwards it to the view model when one is
 * set. The listener is attached only when executeBindings sees bit 0x4, which invalidateAll sets.
 * setViewModel marks bit 0x1 and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.opportunity.TaxFormViewModel;
import app.ui.clicks.IndexClickListener;

import com.zenrador.fismobile.view.GridSelectableView;
import com.tds.fismobile.R;

public final class TaxFormGridBinding extends GridSelectableBinding3 implements IndexClickListener.IndexCallback {


    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the grid is found by id, into slot 2. The root and the button take slots 0 and 1.
        sViewsWithIds.put(R.id.tax_form_grid, 2);
    }
    public final Button mboundView1;
    public final IndexClickListener mCallback1;

    public TaxFormGridBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private TaxFormGridBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (GridSelectableView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Index 1 is passed back to onSelected on each click, and onSelected does not check it.
        mCallback1 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(TaxFormViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    /**
     * A click saves the chosen type for each current HSA account. With a null view model, the
     * click does nothing.
     */
    @Override
    public final void onSelected(int sourceId) {
        TaxFormViewModel viewModel = this.mViewModel;
        // Reading the field into a local once keeps the check and the call on the same reference.
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.updateTaxFormDeliveryType(null);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bit 0x4 is set only by invalidateAll, so the listener is attached on the first pass and
        // again after each full invalidation.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
                default: return false;
        }
    }
}
