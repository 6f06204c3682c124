/*
 * Binds a provider detail layout whose root is a linear layout; child views found by resource id,
 * among them two lists and a rating bar, are handed to the superclass. Nothing is bound to data,
 * so the flag set by invalidateAll is the only state and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.view.common.SmallRatingBar;

public final class ProviderDetailBindingImpl extends ReviewSectionBinding  {

    /**
     * Slots 1 to 16 for the listed ids, with slot 0 kept for the root; the private constructor
     * reads the array by these slot numbers.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        final SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(com.tds.fismobile.R.id.name, 1);
        viewsWithIds.put(com.tds.fismobile.R.id.cost, 2);
        viewsWithIds.put(com.tds.fismobile.R.id.rating, 3);
        viewsWithIds.put(com.tds.fismobile.R.id.in_network_wrapper, 4);
        viewsWithIds.put(com.tds.fismobile.R.id.categories_list_wrapper, 5);
        viewsWithIds.put(com.tds.fismobile.R.id.categories_list, 6);
        viewsWithIds.put(com.tds.fismobile.R.id.see_more_categories, 7);
        viewsWithIds.put(com.tds.fismobile.R.id.phones_wrapper, 8);
        viewsWithIds.put(com.tds.fismobile.R.id.phone_numbers_caption, 9);
        viewsWithIds.put(com.tds.fismobile.R.id.phones_list, 10);
        viewsWithIds.put(com.tds.fismobile.R.id.directions_wrapper, 11);
        viewsWithIds.put(com.tds.fismobile.R.id.locations_wrapper, 12);
        viewsWithIds.put(com.tds.fismobile.R.id.address_text, 13);
        viewsWithIds.put(com.tds.fismobile.R.id.get_directions, 14);
        viewsWithIds.put(com.tds.fismobile.R.id.see_other_locations, 15);
        viewsWithIds.put(com.tds.fismobile.R.id.distance, 16);
    }

    public ProviderDetailBindingImpl(final View root, final DataBindingComponent bindingComponent) {
        // 17 is the root plus the sixteen ids in sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    /**
     * Arguments follow the superclass constructor order, so slots are not read in sequence: slot
     * 13, the address text, comes first and slot 1, the name, ninth.
     */
    private ProviderDetailBindingImpl(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[13]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (RecyclerView) bindings[10]
            , (LinearLayout) bindings[8]
            , (SmallRatingBar) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        root.setTag(com.tds.fismobile.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit; any nonzero value keeps hasPendingBindings true until the
                // next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // With no bound expressions, a pass only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
