/*
 * Binds an Opportunity to a swipeable card row. Only the description text depends on data; the
 * swipe layout, side buttons, icon and more button are found and passed to the superclass.
 * setOpportunity marks bit 1 and n() marks bit 2. e() clears the flags under the lock and, if
 * either bit was set, writes the opportunity's description, or null when there is no opportunity.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.daimajia.swipe.SwipeLayout;
import com.zenrador.fismobile.repository.model.opportunity.Opportunity;
import com.tds.fismobile.R;

public final class OpportunityItemBinding2 extends OpportunityItemBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.swipe_layout, 2);
        VIEWS_WITH_IDS.put(R.id.left_wrapper, 3);
        VIEWS_WITH_IDS.put(R.id.left_button, 4);
        VIEWS_WITH_IDS.put(R.id.bottom_delete_wrapper, 5);
        VIEWS_WITH_IDS.put(R.id.button_snooze, 6);
        VIEWS_WITH_IDS.put(R.id.opportunity_item_icon, 7);
        VIEWS_WITH_IDS.put(R.id.opportunity_item_container, 8);
        VIEWS_WITH_IDS.put(R.id.opportunity_more, 9);
    }

    /**
     * The slot 1 view, kept in this class; it is the only view e() writes to.
     */
    public final TextView descriptionView;

    public OpportunityItemBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, VIEWS_WITH_IDS));
    }

    // Receives the views mapped from the layout before they are handed to the superclass.
    private OpportunityItemBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent,
            Object[] views) {
        // Arguments follow the superclass parameter order, not slot order: slots 5, 4, 3, 8, 7, 9
        // and 2.
        super(bindingComponent, view, (LinearLayout) views[5], (TextView) views[4], (LinearLayout) views[3],
                (LinearLayout) views[8], (ImageView) views[7], (ImageView) views[9], (SwipeLayout) views[2]);
        // All bits are set until n() below sets the value to 2.
        this.mDirtyFlags = -1L;
        CardView cardView = (CardView) views[0];
        cardView.setTag(null);
        this.descriptionView = (TextView) views[1];
        this.descriptionView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.n();
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under the lock keeps a setOpportunity call made during e() for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = (long) 0;
        }

        Opportunity opportunity;
        String description;
        // Mask 3 covers bit 1 (new opportunity) and bit 2 (full pass); if neither bit is set,
        // nothing is read or written.
        if ((dirtyFlags & (long) 3) != (long) 0) {
            opportunity = this.opportunity;
        } else {
            opportunity = null;
        }

        // A null opportunity gives a null description, which is still passed to setText; for
        // example, an opportunity with description "X" sets flags to 1, matches mask 3 and writes
        // "X".
        if ((dirtyFlags & (long) 3) != (long) 0 && opportunity != null) {
            description = opportunity.getDescription();
        } else {
            description = null;
        }

        if ((dirtyFlags & (long) 3) != (long) 0) {
            TextViewBindingAdapter.setText(this.descriptionView, description);
        }

    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.x();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // The opportunity is not observed, so only setOpportunity or n() starts a new pass.
        return false;
    }

    @Override
    public final void setOpportunity(Opportunity opportunity) {
        // Assigned before the flag is set, so the next e() reads the new opportunity.
        this.opportunity = opportunity;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(57);
        this.x();
    }
}
