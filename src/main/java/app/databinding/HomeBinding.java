/*
 * Ties the home screen layout to five included layouts: greeting toolbar, accounts pager,
 * opportunities, repayment and HSA/FSA bubbles. n() resets each child and then this binding, l()
 * reports pending work if this binding or any child has it, and e() executes each child's bindings
 * in a fixed order. The host has no variables of its own, so u() only records which child changed
 * as a bit in mDirtyFlags, and e() clears those bits without reading them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

public final class HomeBinding extends NineViewBinding {
    /**
     * These are the same objects as the slot 3 and slot 1 containers handed to the superclass,
     * kept here so their tags can be cleared.
     */
    private final FrameLayout mboundView3;
    private final LinearLayout mboundView1;


    /**
     * sIncludes records which included layout fills which slot inside which container, and
     * sViewsWithIds names the two views found by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 11 slots: 0 to 3 are the root and the tagged containers, 4 to 8 the included
        // bindings, and 9 and 10 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        String[] includeLayoutNames = {"layout_home_toolbar_with_greeting"};
        // The toolbar include sits inside the container at slot 1, and its binding lands in slot
        // 4.
        sIncludes.setIncludes(1, includeLayoutNames, new int[]{4}, new int[]{R.layout.layout_home_toolbar_with_greeting});
        String[] includeLayoutNames1 = {"layout_home_accounts_pager", "layout_home_opportunities", "layout_home_repayment"};
        // The container at slot 2 holds three includes, whose bindings land in slots 5, 6 and 7 in
        // the order of the names.
        sIncludes.setIncludes(2, includeLayoutNames1, new int[]{5, 6, 7}, new int[]{R.layout.layout_home_accounts_pager, R.layout.layout_home_opportunities, R.layout.layout_home_repayment});
        String[] includeLayoutNames2 = {"layout_hsa_fsa_bubbles_icon"};
        // The bubbles include inside the container at slot 3 lands in slot 8.
        sIncludes.setIncludes(3, includeLayoutNames2, new int[]{8}, new int[]{R.layout.layout_hsa_fsa_bubbles_icon});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_opportunities_scroll, 9);
        sViewsWithIds.put(R.id.home_opportunities_no_data, 10);
    }

    public HomeBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TabbedPagerBinding2) bindings[5]
            , (FrameLayout) bindings[3]
            , (EmptyStateBinding) bindings[6]
            , (FrameLayoutBinding) bindings[7]
            , (LinearLayout) bindings[1]
            , (ImageFrameBinding) bindings[8]
            , (AlertsHeaderBinding) bindings[4]
            );
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView1 = (LinearLayout) bindings[1];
        TextView homeOpportunitiesNoData = (TextView) bindings[10];
        NestedScrollView homeOpportunitiesScroll = (NestedScrollView) bindings[9];
        // included bindings point back at this binding as their container
        ViewDataBinding headerBinding = this.headerView;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        this.mboundView3.setTag(null);
        ViewDataBinding filterBinding = this.filterView;
        if (filterBinding != null) {
            setContainedBinding(filterBinding);
        }
        ViewDataBinding summaryBinding = this.summaryView;
        if (summaryBinding != null) {
            setContainedBinding(summaryBinding);
        }
        this.mboundView1.setTag(null);
        ViewDataBinding footerBinding = this.footerView;
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        ViewDataBinding detailBinding = this.detailView;
        if (detailBinding != null) {
            setContainedBinding(detailBinding);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public final void n() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Each child is invalidated as well, because e() here has no views of its own and only
        // executes the children.
        detailView.n();
        headerView.n();
        filterView.n();
        summaryView.n();
        footerView.n();
        x();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in the same order as in n(), and the first child with pending
        // work ends the search with true.
        if (detailView.l()) {
            return true;
        }
        if (headerView.l()) {
            return true;
        }
        if (filterView.l()) {
            return true;
        }
        if (summaryView.l()) {
            return true;
        }
        if (footerView.l()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // localFieldId 0 to 4 select the EmptyState, AlertsHeader, ImageFrame, FrameLayout and
        // TabbedPager children and set bits 0x1 to 0x10; only fieldId 0 counts as a change. For
        // example, localFieldId 3 with fieldId 0 sets 0x8 and returns true, while any other
        // fieldId returns false.
        switch (localFieldId) {
            case 0: {
                EmptyStateBinding opportunitiesBinding = (EmptyStateBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                AlertsHeaderBinding toolbarBinding = (AlertsHeaderBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2: {
                ImageFrameBinding bubblesBinding = (ImageFrameBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 3: {
                FrameLayoutBinding repaymentBinding = (FrameLayoutBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 4: {
                TabbedPagerBinding2 accountsPagerBinding = (TabbedPagerBinding2) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }

    @Override
    public final void e() {
        long dirtyFlags = 0;
        // The copied bits are cleared but never read, because every child is executed on each pass
        // whichever one changed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(detailView);
        executeBindingsOn(headerView);
        executeBindingsOn(filterView);
        executeBindingsOn(summaryView);
        executeBindingsOn(footerView);
    }
    /**
     * Bits 0x1 to 0x10 come from u() and 0x20 from n(); every bit starts set until the
     * constructor's n() call leaves just 0x20.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterView
        flag 1 (0x2L): detailView
        flag 2 (0x4L): footerView
        flag 3 (0x8L): summaryView
        flag 4 (0x10L): headerView
        flag 5 (0x20L): null
    flag mapping end*/
}
