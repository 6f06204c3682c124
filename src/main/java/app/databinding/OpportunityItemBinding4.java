/*
 * Binds an opportunity item card to an opportunity model and adds its own descriptionView field on
 * top of OpportunityItemBinding3, which receives the card (slot 0) and the icon (slot 2).
 * setOpportunity stores the model, sets bit 0x1, announces property 57 and requests a rebind.
 * executeBindings copies and clears the flags under the lock and writes the opportunity's
 * description into descriptionView, or null when none is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.tds.fismobile.R;

public final class OpportunityItemBinding4 extends OpportunityItemBinding3  {
    // ids of the views with fields, mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1, the description text, has no id entry and is filled by mapBindings; slot 0 is
        // the card root. There are four slots in all.
        sViewsWithIds.put(R.id.opportunity_item_icon, 2);
        sViewsWithIds.put(R.id.opportunity_item_arrow, 3);
    }

    /**
     * The field starts with all bits set, but the constructor's invalidateAll narrows it to 0x2
     * before any pass runs. Bit 0x1 marks a new opportunity and bit 0x2 a full refresh.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * This field is assigned in this class after super returns, so it is still null while the
     * superclass constructor runs.
     */
    public final TextView descriptionView;

    public OpportunityItemBinding4(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private OpportunityItemBinding4(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (androidx.cardview.widget.CardView) bindings[0]  ,
        (android.widget.ImageView) bindings[2]  
        );
        this.descriptionView = (android.widget.TextView) bindings[1];
        // The tags on the description and the card are cleared before the root is tagged with this
        // binding. invalidateAll comes last, so the first pass finds descriptionView assigned.
        this.descriptionView.setTag(null);
        this.card.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public final void setOpportunity(@Nullable com.zenrador.fismobile.repository.model.opportunity.Opportunity Opportunity) {
        this.mOpportunity = Opportunity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrador.fismobile.repository.model.opportunity.Opportunity opportunity = mOpportunity;
        java.lang.String opportunityDescription = null;

        // A new opportunity or a full refresh makes the 0x3 mask non-zero. Example: right after
        // construction the flags are 0x2; 0x2 & 0x3 = 2, and with no opportunity set, null is
        // passed to setText for descriptionView.
        if ((dirtyFlags & 0x3L) != 0) {



                if (opportunity != null) {
                    // read opportunity.description
                    opportunityDescription = opportunity.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionView, opportunityDescription);
        }
    }
    /* flag mapping
        flag 0 (0x1L): opportunity
        flag 1 (0x2L): null
    flag mapping end*/
}
