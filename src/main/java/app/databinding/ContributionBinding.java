/*
 * Binds a contribution row layout with seven mapped slots to ThreeTextBinding2, passing it the
 * date text, the employee amount and the employer amount. No variables are bound, so the dirty
 * flag only marks the initial pass, which executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class ContributionBinding extends ThreeTextBinding2  {
    // ids of the views with fields, mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 0 is the root LinearLayout, filled without an id entry, so the slot count of 7
        // covers indices 0 through 6.
        sViewsWithIds.put(R.id.contributionDate, 1);
        sViewsWithIds.put(R.id.employerContribution, 2);
        sViewsWithIds.put(R.id.employerContributionAmount, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.employeeContribution, 5);
        sViewsWithIds.put(R.id.employeeContributionAmount, 6);
    }

    public ContributionBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ContributionBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The argument order follows ThreeTextBinding2's constructor, not slot order: slot 1
        // (date), then slot 6 (employee amount), then slot 3 (employer amount). All three are
        // TextViews, so swapping them would bind the wrong views without any error.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[3]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. The field starts with every bit set and is narrowed to
                // 0x1 here during construction, so hasPendingBindings is true until the first
                // pass.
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
        }
        return false;
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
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
        flag 0 (0x1L): null
    flag mapping end*/
}
