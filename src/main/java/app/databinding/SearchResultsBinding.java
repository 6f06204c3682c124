/*
 * Binds a ProviderListViewModel to a search results screen: two strings go to the title layout and
 * a boolean shows or hides the results frame. setPlan marks bit 0x8, each observable's change
 * marks its own bit through u, and n marks 0x10. e recomputes only the groups whose own, plan or
 * full bit is set, re-registering each observable in its slot before reading it. It then writes
 * those values into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ProviderListViewModel;
import app.viewmodel.ProviderListViewModel.HasResultsObservable;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.menu.PillMenuView;
import com.tds.fismobile.R;

public final class SearchResultsBinding extends PillMenuBinding  {

    /**
     * Slots 0 and 1 (the root and its frame) have no ids; the four listed views take slots 2 to 5,
     * which makes six slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.distance_error, 2);
        sViewsWithIds.put(R.id.filter_pill_menu, 3);
        sViewsWithIds.put(R.id.no_data_view, 4);
        sViewsWithIds.put(R.id.results_list, 5);
    }
    // Dirty bits: 0x1 subtitle, 0x2 errorMessage, 0x4 hasResults, 0x8 plan, 0x10 full rebind
    public long mDirtyFlags = -1L;
    /**
     * Root and frame are kept as fields here because e writes to them directly.
     */
    public final TitledLinearLayout mboundView0;
    public final FrameLayout mboundView1;

    public SearchResultsBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding
                .mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SearchResultsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[2]
                , (PillMenuView) bindings[3]
                , (TextView) bindings[4]
                , (RecyclerView) bindings[5]
                );
        this.mboundView0 = (TitledLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        n();
    }
    /**
     * 0x10 is part of every mask in e, so this one bit refreshes all three groups.
     */
    @Override
    public final void n() {
        synchronized(this)
        {
            mDirtyFlags = 0x10L;
        }
        x();
    }
    @Override
    public final boolean l() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Slot numbers match the updateRegistration calls in e: 0 for subtitle, 1 for errorMessage, 2
     * for hasResults.
     */
    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangePlanSubtitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangePlanErrorMessage((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangePlanHasResults((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 reports a change of the whole value; only then is the subtitle bit set.
     */
    private boolean onChangePlanSubtitle(ObservableField<String> PlanSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2, so only the error-message read and its view write are redone.
     */
    private boolean onChangePlanErrorMessage(ObservableField<String> PlanErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, which reaches the frame's visibility through mask 0x1c.
     */
    private boolean onChangePlanHasResults(ObservableBoolean PlanHasResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The plan bit 0x8 is in every mask, so all three observables are re-registered against the
     * new plan's fields.
     */
    @Override
    public final void setPlan(ProviderListViewModel Plan) {
        this.plan = Plan;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(86);
        x();
    }
    @Override
    public final void e() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a change during the pass set bits for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> planSubtitle = null;
        int planHasResultsViewVISIBLEViewGONE = 0;
        ObservableField<String> planErrorMessage = null;
        String planSubtitleGet = null;
        String planErrorMessageGet = null;
        ProviderListViewModel Plan = this.plan;
        HasResultsObservable planHasResults = null;
        boolean planHasResultsGet = false;

        // 0x1f is the union of all five bits; a pass with no bits set writes nothing.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is subtitle 0x1 plus plan 0x8 plus full 0x10. For example, flags of 0x2 alone
            // skip this group and leave planSubtitleGet null, but the matching write below uses
            // the same mask, so that null is never written.
            if ((dirtyFlags & 0x19L) != 0) {

                if (Plan != null) {
                    // read Plan.subtitle
                    planSubtitle = Plan.subtitle;
                }
                // Registering null when the plan or field is absent removes any listener left from
                // a previous plan.
                updateRegistration(0, planSubtitle);

                if (planSubtitle != null) {
                    // read Plan.subtitle.get()
                    planSubtitleGet = planSubtitle.get();
                }
            }
            // 0x1a is errorMessage 0x2 plus the plan and full bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (Plan != null) {
                    // read Plan.errorMessage
                    planErrorMessage = Plan.errorMessage;
                }
                updateRegistration(1, planErrorMessage);

                if (planErrorMessage != null) {
                    // read Plan.errorMessage.get()
                    planErrorMessageGet = planErrorMessage.get();
                }
            }
            // 0x1c is hasResults 0x4 plus the plan and full bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (Plan != null) {
                    // read Plan.hasResults
                    planHasResults = Plan.hasResults;
                }
                updateRegistration(2, planHasResults);

                if (planHasResults != null) {
                    // read Plan.hasResults.get()
                    planHasResultsGet = planHasResults.get();
                }
                if(planHasResultsGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // read (planHasResults) ? (View.VISIBLE) : (View.GONE)
                planHasResultsViewVISIBLEViewGONE = ((planHasResultsGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Each write uses the same mask as the read that fed it, so a view is touched only when
        // its value was recomputed.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView0.setSubtitle(planErrorMessageGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView0.setTitle(planSubtitleGet);
        }
        // With no plan or no hasResults field the boolean stays false, so the frame is set to
        // GONE.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView1.setVisibility(planHasResultsViewVISIBLEViewGONE);
        }
    }
}
