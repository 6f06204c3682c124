/*
 * Binds a layout with several root views that holds contribution views for the current year, the
 * prior year, per paycheck and pending contributions, and no bound expressions. The constructor
 * maps tagged views and the listed ids into a seven-slot array and hands them to the superclass.
 * It then tags the roots and schedules a first pass. executeBindings only clears the dirty flag
 * that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.contribution.ContributionByYearView;
import com.zenrador.fismobile.view.contribution.ContributionPerPayCheckView;
import com.zenrador.fismobile.view.contribution.PendingContributionsView;
import com.tds.fismobile.R;

public final class ContributionsBinding2 extends ContributionsBinding {
    /**
     * Maps view ids to their slots in the bindings array; slots 0 to 2 are filled from layout tags
     * instead.
     */
    public static final SparseIntArray VIEW_IDS =
            new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.textView25, 3);
        VIEW_IDS.put(R.id.contributionByYearCurrentYear, 4);
        VIEW_IDS.put(R.id.contributionByYearPriorYear, 5);
        VIEW_IDS.put(R.id.contributionPerPayCheck, 6);
    }

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x1, so a first
     * executeBindings is still pending.
     */
    public long dirtyFlags = -1;

    public ContributionsBinding2(DataBindingComponent bindingComponent,
            View[] views) {
        this(bindingComponent, views, ViewDataBinding.mapBindings(
                bindingComponent, views, 7, null, VIEW_IDS));
    }

    private ContributionsBinding2(DataBindingComponent bindingComponent,
            View[] views, Object[] bindings) {
        super(bindingComponent, views[0]
                , (ContributionByYearView) bindings[4]
                , (ContributionByYearView) bindings[5]
                , (ContributionPerPayCheckView) bindings[6]
                , (LinearLayout) bindings[1]
                , (PendingContributionsView) bindings[2]
                );
        // Clears the tags that let mapBindings identify these views.
        this.container.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.pendingContributions.setTag(null);
        // Tags each of the root views with this binding, so a lookup from any root finds it.
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing in the layout is bound, so a pass only marks the binding clean, and
        // hasPendingBindings then returns false.
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered here, so every change is reported as unhandled.
     */
    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false ;
    }
}
