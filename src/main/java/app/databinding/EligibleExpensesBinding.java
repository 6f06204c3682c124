/*
 * Binds the eligible expenses screen, whose root is a TitledLinearLayout holding a search field, a
 * plan picker with hint and arrow, four eligibility filter views, a pinch-zoom list and two
 * empty-state texts. The public constructor maps fourteen ids into a fifteen-slot array, and the
 * private one hands thirteen of those views to ExpenseFilterBinding. Construction then tags the
 * root with this binding and calls invalidateAll, which sets a dirty flag and requests a rebind.
 * The layout has no expressions, so executeBindings just resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.util.PinchZoomRecyclerView;
import com.zenrador.fismobile.view.AlwaysSelectableSpinner;
import com.zenrador.fismobile.view.SearchEditText;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.expense.EligibleExpenseFilterView;
import com.tds.fismobile.R;

public final class EligibleExpensesBinding extends ExpenseFilterBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        // Slots 1 to 14 are fixed here. The slot count of 15 in the public constructor must stay
        // one above the largest slot, or the mapping step has no room for it.
        SparseIntArray array = new SparseIntArray();
        sViewsWithIds = array;
        array.put(R.id.eligible_expenses_empty, 1);
        sViewsWithIds.put(R.id.eligible_expenses_main_container, 2);
        sViewsWithIds.put(R.id.eligible_expenses_search, 3);
        sViewsWithIds.put(R.id.eligible_expenses_plan_wrap, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.eligible_expenses_plans, 6);
        sViewsWithIds.put(R.id.eligible_expenses_plans_hint, 7);
        sViewsWithIds.put(R.id.eligible_expenses_plans_arrow, 8);
        sViewsWithIds.put(R.id.eligible_expenses_eligible_filter, 9);
        sViewsWithIds.put(R.id.eligible_expenses_eligible_w_doc_filter, 10);
        sViewsWithIds.put(R.id.eligible_expenses_ineligible_filter, 11);
        sViewsWithIds.put(R.id.eligible_expenses_potentially_eligible_filter, 12);
        sViewsWithIds.put(R.id.eligible_expenses_list_empty, 13);
        sViewsWithIds.put(R.id.eligible_expenses_list, 14);
    }

    public EligibleExpensesBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 15, null, sViewsWithIds));
        // This text view is only cast here; it is not passed on.
        // The superclass argument order differs from slot order: the four filters come from slots
        // 9, 10, 11 and 12, the list from 14, the empty texts from 1 and 13, the search field from
        // 3. Reordering slots means changing these indices too.
    }

    private EligibleExpensesBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, (EligibleExpenseFilterView) bindings[9], (EligibleExpenseFilterView) bindings[10], (TextView) bindings[1], (EligibleExpenseFilterView) bindings[11], (PinchZoomRecyclerView) bindings[14], (TextView) bindings[13], (LinearLayout) bindings[2], (ConstraintLayout) bindings[4], (AlwaysSelectableSpinner) bindings[6], (ImageView) bindings[8], (TextView) bindings[7], (EligibleExpenseFilterView) bindings[12], (SearchEditText) bindings[3]);
        TextView textView = (TextView) bindings[5];
        // All bits are set first. invalidateAll at the end of the constructor narrows this to the
        // single bit 1 before any rebind runs.
        this.dirtyFlags = -1;
        ((TitledLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a rebind only clears the flags. hasPendingBindings then returns
        // false until invalidateAll runs again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean u(int index, int fieldId, Object value) {
        return false;
    }
}
