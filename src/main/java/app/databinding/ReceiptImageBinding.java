/*
 * Binds the receipt image layout: the image view is found in the inflated tree and handed to
 * BaseImageBinding. There are no variables or observables, so each pass only clears the single
 * dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class ReceiptImageBinding extends BaseImageBinding {
    /**
     * Maps view ids to slots in the mapBindings result; slot 0 is the LinearLayout root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with all bits set and is reset to 1 by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.remove_image_button, 1);
        VIEW_IDS.put(R.id.claim_receipt_image, 2);
    }

    public ReceiptImageBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    private ReceiptImageBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2, the claim receipt image, goes to the base binding.
        super(bindingComponent, view, (ImageView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flag is the whole pass.
            dirtyFlags = 0;
        }

    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, this always returns false.
        return false;
    }

}
