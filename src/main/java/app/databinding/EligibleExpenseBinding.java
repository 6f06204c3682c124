/*
 * Binds an eligible-expense item layout to SimpleLayoutBinding, which receives the root
 * LinearLayout from slot 0; slots 1 and 2 hold the title and description views found by id. No
 * variables are bound, so the pass in executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class EligibleExpenseBinding extends SimpleLayoutBinding  {
    // ids of the views with fields, mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.eligible_expense_item_title, 1);
        sViewsWithIds.put(R.id.eligible_expense_item_description, 2);
    }

    public EligibleExpenseBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private EligibleExpenseBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0 is the root, so rootLayout and the root argument refer to the same LinearLayout.
        super(bindingComponent, root, (LinearLayout) bindings[0]
        );
        // The root's plain tag is cleared first and then set to this binding under
        // R.id.dataBinding, which leaves the binding reachable from the view.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only flag 0x1 exists. invalidateAll replaces the initial all-ones value, so
                // hasPendingBindings reflects just this one pending pass.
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
