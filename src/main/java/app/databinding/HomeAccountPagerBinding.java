/*
 * Binds a home account pager layout that has several top-level views, so the constructor maps over
 * an array of roots rather than a single root. It passes the two arrows, the frame container, the
 * details text, the tab indicators and the pager to TabbedPagerBinding2, with the first root as
 * the binding's root. No variables are bound, so the dirty flag only marks the initial pass, which
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.WrapContentHeightViewPager;
import com.google.android.material.tabs.TabLayout;
import com.tds.fismobile.R;

public final class HomeAccountPagerBinding extends TabbedPagerBinding2  {
    // ids of the views with fields, mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0 and 1 are two FrameLayouts with no id entry, whose tags are cleared in the
        // constructor. There are seven slots in all.
        sViewsWithIds.put(R.id.home_account_pager, 2);
        sViewsWithIds.put(R.id.home_account_arrow_right, 3);
        sViewsWithIds.put(R.id.home_account_arrow_left, 4);
        sViewsWithIds.put(R.id.home_account_indicators, 5);
        sViewsWithIds.put(R.id.home_account_details, 6);
    }

    public HomeAccountPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // roots must hold at least one view, because roots[0] becomes the binding's root. An empty
        // array fails with ArrayIndexOutOfBoundsException when roots[0] is read.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 7, null, sViewsWithIds));
    }

    private HomeAccountPagerBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The left arrow is slot 4 and the right arrow slot 3, in the order the superclass
        // constructor takes them. Both are ImageViews, so a cast would not catch a swap.
        super(bindingComponent, roots[0], (ImageView) bindings[4], (ImageView) bindings[3],
                (FrameLayout) bindings[0], (TextView) bindings[6], (TabLayout) bindings[5],
                (WrapContentHeightViewPager) bindings[2]
        );
        this.frameContainer.setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        // setRootTag tags each root with this binding, in place of the single root.setTag used for
        // one-root layouts, so any of the roots can be mapped back to it.
        setRootTag(roots);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
