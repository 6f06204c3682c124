/*
 * Binds a tabbed pager screen, where slot 1 is a FrameLayout that includes the bubbles icon
 * layout, whose binding sits in slot 2. Slots 3 and 4 hold the TabLayout and ViewPager, and all
 * four go to TabbedPagerBinding. The included binding is registered as contained and then drives
 * this binding's state: l() also asks it, e() clears its own bits and calls executeBindingsOn on
 * it, and n() sets its own flags to 2 and calls the nested n() before x(). u() adds bit 1 when
 * local field 0 reports field id 0, so the flags can read 3 until e() runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tds.fismobile.R;

public  final class AccountListTabsBinding extends TabbedPagerBinding  {
    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES.setIncludes(1, new String[]{"layout_hsa_fsa_bubbles_icon"}, new int[]{2}, new int[]{R.layout.layout_hsa_fsa_bubbles_icon});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.account_list_tabs, 3);
        VIEW_IDS.put(R.id.account_list_pager, 4);
    }


    public  long dirtyFlags;

    public AccountListTabsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    // The views are mapped once and shared with the superclass.
    private AccountListTabsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, root,
                (FrameLayout) views[1],
                (ViewPager) views[4],
                (TabLayout) views[3],
                (ImageFrameBinding) views[2]);
        // All bits stay set from construction until n() at the end narrows them to 2.
        this.dirtyFlags = -1L;
        ((FrameLayout) views[1]).setTag(null);
        ViewDataBinding binding = this.contentBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }

        ((FrameLayout)views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public void e() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

        executeBindingsOn(this.contentBinding);
    }
    @Override
    public boolean l() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // This is reached only when this binding's own bits are zero, and the lock is released
        // before the nested call.
        if (this.contentBinding.l()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void n() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.contentBinding.n();
        this.x();
    }

    @Override
    public boolean u(int localFieldId, int fieldId, Object observable) {
        boolean dirtyFlagSet = false;
        if (localFieldId != 0) {
            return false;
        } else {
            ImageFrameBinding changedBinding = (ImageFrameBinding)observable;
            if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                }

                dirtyFlagSet = true;
            }

            return dirtyFlagSet;
        }
    }



}
