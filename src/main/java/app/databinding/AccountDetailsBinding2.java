/*
 * Binds the account details layout to its view fields. A static table maps each layout view id to
 * a slot in a 17-entry array, the public constructor has the library fill that array from the
 * inflated root, and the private constructor hands the slots to the base class, with the root
 * scroll view at index 0. No variables or observables are bound, so the dirty-flag methods only
 * record that a first pass is pending and clear that flag once it runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.OutlineProgressBar;
import com.zenrador.fismobile.view.account.TimelineView;
import com.zenrador.fismobile.view.account.TitledSectionView;

public final class AccountDetailsBinding2 extends AccountDetailsBaseBinding {
    /**
     * Maps view ids to array slots 1 to 16. Slot 0 holds the root, which the private constructor
     * casts to the scroll view.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.tds.fismobile.R.id.account_details_container, 1);
        sparseIntArray.put(com.tds.fismobile.R.id.account_description_wrapper, 2);
        sparseIntArray.put(com.tds.fismobile.R.id.account_description, 3);
        sparseIntArray.put(com.tds.fismobile.R.id.balance_wrapper, 4);
        sparseIntArray.put(com.tds.fismobile.R.id.account_total_label, 5);
        sparseIntArray.put(com.tds.fismobile.R.id.account_total, 6);
        sparseIntArray.put(com.tds.fismobile.R.id.balance_progress, 7);
        sparseIntArray.put(com.tds.fismobile.R.id.account_primary, 8);
        sparseIntArray.put(com.tds.fismobile.R.id.account_secondary, 9);
        sparseIntArray.put(com.tds.fismobile.R.id.account_extra_info, 10);
        sparseIntArray.put(com.tds.fismobile.R.id.investor_account_details, 11);
        sparseIntArray.put(com.tds.fismobile.R.id.account_details_first_stats, 12);
        sparseIntArray.put(com.tds.fismobile.R.id.account_details_second_stats, 13);
        sparseIntArray.put(com.tds.fismobile.R.id.coverage_period_details, 14);
        sparseIntArray.put(com.tds.fismobile.R.id.timeline_container, 15);
        sparseIntArray.put(com.tds.fismobile.R.id.timeline, 16);
    }

    public AccountDetailsBinding2(View view, androidx.databinding.DataBindingComponent component) {
        // 17 must stay one more than the highest slot number in sViewsWithIds, or the array would
        // be too short to hold slot 16.
        this(component, view, ViewDataBinding.mapBindings(component, view, 17, null, sViewsWithIds));
    }

    private AccountDetailsBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Each cast must match the slot number given to that id in the static block. The null
        // arguments leave those base-class fields null for this binding.
        super(component, view, (TextView) bindings[3], (LinearLayout) bindings[2], (TitledSectionView) bindings[12], (NestedScrollView) bindings[0], (TitledSectionView) bindings[13], null, (TextView) bindings[10], null, null, null, null, (TextView) bindings[8], (TextView) bindings[9], null, (TextView) bindings[6], (TextView) bindings[5], (OutlineProgressBar) bindings[7], (LinearLayout) bindings[4], null, null, (TitledSectionView) bindings[14], null, null, null, null, (TitledSectionView) bindings[11], (TimelineView) bindings[16], (TitledSectionView) bindings[15]);
        // -1 sets every bit until n() below replaces it with the single first-pass bit.
        this.dirtyFlags = -1L;
        this.scrollView.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets the library find it again
        // from the view.
        view.setTag(com.tds.fismobile.R.id.dataBinding, this);
        n();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean u(int localFieldId, int fieldId, Object obj) {
        // No observable is ever registered here, so every field change is reported as causing no
        // update.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void e() {
        synchronized (this) {
            // Nothing is bound, so a binding pass only clears the pending flags.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean l() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void n() {
        synchronized (this) {
            // Bit 2 is the only flag this binding uses. Once set, l() reports pending work until
            // e() clears it.
            this.dirtyFlags = 2L;
        }
        x();
    }
}
