/*
 * Binds a layout whose root is a card holding one currency edit view, passing that view to the
 * superclass and marking the binding for its first pass. The layout binds no data, so each rebind
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.CurrencyEditTextView;
import com.tds.fismobile.R;

public final class CurrencyEditBindingImpl extends CurrencyInputBinding  {

    /**
     * Maps the one view found by resource id to binding slot 1; slot 0 is kept for the root card.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        final SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.editSelectableValue, 1);
    }

    public CurrencyEditBindingImpl(final View root, final DataBindingComponent bindingComponent) {
        // Collects 2 views: the root at index 0 and the view listed in sViewsWithIds at index 1.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CurrencyEditBindingImpl(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root
            , (CurrencyEditTextView) bindings[1]
            );
        ((CardView) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
