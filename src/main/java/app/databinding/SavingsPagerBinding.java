/*
 * Binds a savings layout with a header, an all-opportunities text, a pager and a hint text, none
 * of which carry bound expressions. The dirty flag only tracks that a pass is pending.
 * invalidateAll sets bit 0x1 and requests a rebind, and executeBindings clears the bit without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.WrapContentHeightViewPager;
import com.tds.fismobile.R;

public final class SavingsPagerBinding extends PagerBinding {


    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids map to slots 1 to 4, which the private constructor reads by the same indexes.
        // Slot 0 is the root.
        sViewsWithIds.put(R.id.savingsSelectionHeaderTextView, 1);
        sViewsWithIds.put(R.id.allOpportunitiesView, 2);
        sViewsWithIds.put(R.id.savingsPager, 3);
        sViewsWithIds.put(R.id.helpfulHintView, 4);
    }

    public SavingsPagerBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private SavingsPagerBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The hint text in slot 4 and the pager in slot 3 go to the superclass. The two other
        // texts are only cast locally.
        super(bindingComponent, view, (TextView) bindings[4], (WrapContentHeightViewPager) bindings[3]);
        TextView allOpportunitiesView = (TextView) bindings[2];
        TextView savingsSelectionHeaderTextView = (TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
                // With no observed fields, every change callback returns false.
                default: return false;
        }
    }


}
