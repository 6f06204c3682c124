/*
 * Binds a home screen account card whose root is a LinearLayout. Seven id'd views, six TextViews
 * and an OutlineProgressBar, are mapped into slots 1 to 7 and handed to the superclass. It
 * evaluates no expressions; the dirty flag only tracks a pending first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.OutlineProgressBar;
import com.tds.fismobile.R;

public final class HomeAccountBinding extends ProgressTextBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The 8 passed to mapBindings covers these seven slots plus slot 0 for the root.
        sViewsWithIds.put(R.id.home_account_balance, 1);
        sViewsWithIds.put(R.id.home_account_name, 2);
        sViewsWithIds.put(R.id.home_account_breakdown, 3);
        sViewsWithIds.put(R.id.home_account_balance_progress, 4);
        sViewsWithIds.put(R.id.home_account_start_info, 5);
        sViewsWithIds.put(R.id.home_account_end_info, 6);
        sViewsWithIds.put(R.id.home_account_info_row_extra, 7);
    }

    public long mDirtyFlags = -1L;

    public HomeAccountBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                null, sViewsWithIds));
    }

    private HomeAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the order balance, progress bar, breakdown, end info, extra row, name,
        // start info, that is slots 1, 4, 3, 6, 7, 2 and 5; keep this order matched to the
        // superclass constructor when views are added.
        super(bindingComponent, root, (TextView) bindings[1], (OutlineProgressBar) bindings[4], (TextView) bindings[3],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[5]);

        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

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
        synchronized(this) {
            return (mDirtyFlags != 0L);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Setting 0x1 keeps hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
