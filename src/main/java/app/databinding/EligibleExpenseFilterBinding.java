/*
 * Binds a filter row whose layout holds a checkbox, an indicator image and a title, with no data
 * expressions. The constructor maps four views by id, passes the LinearLayout in slot 0 to the
 * superclass, clears its layout tag and registers the binding on the root. invalidateAll,
 * hasPendingBindings and executeBindings then only set, test and clear a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class EligibleExpenseFilterBinding extends ArrowedContainerBinding   {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tds.fismobile.R.id.eligible_expense_filter_indicator, 1);
        sViewsWithIds.put(com.tds.fismobile.R.id.eligible_expense_filter_checkbox, 2);
        sViewsWithIds.put(com.tds.fismobile.R.id.eligible_expense_filter_title, 3);
    }
    public long dirtyFlags = -1L;

    public EligibleExpenseFilterBinding(View root, DataBindingComponent bindingComponent) {
        // The 4 is the size of the view array: slot 0 for the LinearLayout and slots 1 to 3 for
        // the ids listed in sViewsWithIds.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private EligibleExpenseFilterBinding(View root, DataBindingComponent bindingComponent, Object[] p) {
        super(bindingComponent, root
                , (LinearLayout) p[0]
        );
        CheckBox filterCheckBox = (CheckBox) p[2];
        ImageView filterIndicator = (ImageView) p[1];
        TextView filterTitle = (TextView) p[3];
        ((LinearLayout) this.root).setTag(null);
        root.setTag(com.tds.fismobile.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // Clearing the flags is all a rebind does; afterwards hasPendingBindings reports false
        // until invalidateAll sets bit 0 again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
