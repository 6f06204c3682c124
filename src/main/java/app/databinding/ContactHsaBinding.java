/*
 * Binds an HsaViewModel's status StateFlow to a scrolling screen, where one Boolean decides which
 * views show and which select or selected label each button carries. setAction marks bit 2, the
 * flow's change callback marks bit 1 and n() marks bit 4. Whenever any of these is set, e()
 * re-reads the flow and re-registers it at local field 0, then pushes visibility and text to six
 * views. Every read, set or clear of the dirty flags happens under the instance lock.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.fenlario.HsaViewModel;
import com.tds.fismobile.BR;
import com.tds.fismobile.R;

public final class ContactHsaBinding extends ActionItemBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags;
    /**
     * Held in this class, not the superclass: the slot 6 view, shown only while the status is
     * false.
     */
    public final TextView titleView2;

    static {
        // Each id is mapped to its slot in the array from mapBindings; slots 0 to 6 are not listed
        // here.
        VIEWS_WITH_IDS.put(R.id.second_title, 7);
        VIEWS_WITH_IDS.put(R.id.fenlaRioHsaTitle, 8);
        VIEWS_WITH_IDS.put(R.id.hy_interest_rate_point_one, 9);
        VIEWS_WITH_IDS.put(R.id.traditionalHsaTitle, 10);
        VIEWS_WITH_IDS.put(R.id.hsaSupplement, 11);
        VIEWS_WITH_IDS.put(R.id.hsaInterestRateDisclosure, 12);
        VIEWS_WITH_IDS.put(R.id.hsaProgramCustodialAgreement, 13);
        VIEWS_WITH_IDS.put(R.id.confirm, 14);
    }

    public ContactHsaBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, VIEWS_WITH_IDS));
    }

    private ContactHsaBinding(View view, androidx.databinding.DataBindingComponent bindingComponent,
            Object[] views) {
        // Views go to the superclass in its parameter order, not slot order: slot 14 first, then
        // slot 5, slot 8 and so on, so each argument position must match that constructor.
        super(bindingComponent, view, (Button) views[14], (CheckBox) views[5], (TextView) views[8],
                (LinearLayout) views[12], (LinearLayout) views[13], (LinearLayout) views[11], (Button) views[2],
                (ImageView) views[1], (TextView) views[9], (Button) views[4], (ImageView) views[3],
                (TextView) views[7], (TextView) views[10]);
        // All bits are set until n() below replaces the value with 4.
        this.mDirtyFlags = -1L;
        this.checkBox.setTag(null);
        this.secondaryButton.setTag(null);
        this.leadingIcon.setTag(null);
        ScrollView scrollView = (ScrollView) views[0];
        scrollView.setTag(null);
        this.titleView2 = (TextView) views[6];
        this.titleView2.setTag(null);
        this.trailingButton.setTag(null);
        this.trailingIcon.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.n();
    }

    @Override
    public final void setAction(HsaViewModel action) {
        // The field is written before the flag is set, so the next e() reads the new model.
        this.action = action;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(86);
        this.x();
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the flags and zeroing them under one lock means a change arriving during e()
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = (long) 0;
        }

        HsaViewModel action = this.action;
        Boolean selectedValue = null;
        String secondaryText = null;
        int selectedVisibility = 0;
        String trailingText;
        int unselectedVisibility;
        // Mask 7 covers bit 1 (flow changed), bit 2 (action set) and bit 4 (full pass); with none
        // set, e() computes and writes nothing.
        if ((dirtyFlags & (long) 7) != (long) 0) {
            kotlinx.coroutines.flow.StateFlow selectedFlow = null;
            if (action != null) {
                selectedFlow = action.getStatusFlow();
            }

            // The flag is raised only around updateRegistration and lowered in finally, so it
            // cannot stay set if registration throws.
            this.mInStateFlowRegisterObserver = true;

            try {
                // Registers the current flow at local field 0 in place of any earlier one; a null
                // flow drops the old registration, and later emissions reach u() with localFieldId
                // 0.
                this.updateRegistration(0, selectedFlow, androidx.databinding.ViewDataBindingKtx.CREATE_STATE_FLOW_LISTENER);
            } finally {
                this.mInStateFlowRegisterObserver = false;
            }

            if (selectedFlow != null) {
                selectedValue = (Boolean) selectedFlow.getValue();
            }

            // A null model, flow or value unboxes to false, so a missing model shows the
            // unselected state.
            boolean isSelected = safeUnbox(selectedValue);

            if ((dirtyFlags & (long) 7) != (long) 0) {
                if (isSelected) {
                    dirtyFlags = dirtyFlags | (long) 16 | (long) 64 | (long) 256;
                } else {
                    dirtyFlags = dirtyFlags | (long) 8 | (long) 32 | (long) 128;
                }

                if (isSelected) {
                    dirtyFlags |= (long) 1024;
                } else {
                    dirtyFlags |= (long) 512;
                }
            }

            // The two buttons get opposite labels: when selected is true, the trailing button
            // shows R.string.select and the secondary button R.string.selected; false swaps them.
            Resources resources = this.trailingButton.getResources();
            if (isSelected) {
                trailingText = resources.getString(R.string.select);
            } else {
                trailingText = resources.getString(R.string.selected);
            }

            if (isSelected) {
                secondaryText = this.secondaryButton.getResources().getString(R.string.selected);
            } else {
                secondaryText = this.secondaryButton.getResources().getString(R.string.select);
            }

            // 0 and 8 are View.VISIBLE and View.GONE, so true shows the check box and leading icon
            // and hides titleView2 and the trailing icon; false does the reverse.
            if (isSelected) {
                selectedVisibility = 0;
                unselectedVisibility = 8;
            } else {
                selectedVisibility = 8;
                unselectedVisibility = 0;
            }
        } else {
            // These defaults are never written, because the write block below tests the same mask.
            trailingText = null;
            unselectedVisibility = 0;
        }

        if ((dirtyFlags & (long) 7) != (long) 0) {
            this.checkBox.setVisibility(selectedVisibility);
            TextViewBindingAdapter.setText(this.secondaryButton, secondaryText);
            this.leadingIcon.setVisibility(selectedVisibility);
            this.titleView2.setVisibility(unselectedVisibility);
            TextViewBindingAdapter.setText(this.trailingButton, trailingText);
            this.trailingIcon.setVisibility(unselectedVisibility);
        }

    }

    @Override
    public final boolean l() {
        // Reports pending work while any bit is set, including the all-ones value from
        // construction.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            // 4 is the full-pass bit inside mask 7, so the next e() recomputes everything even if
            // neither the action nor the flow changed.
            this.mDirtyFlags = 4L;
        }

        this.x();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // Only local field 0, the status flow, is handled; any other id returns false.
        switch (localFieldId) {
            case 0:
                if (!onChangeSelected((kotlinx.coroutines.flow.StateFlow) object, fieldId)) {
                    return false;
                }
                break;
            default:
                return false;
        }

        return true;
    }

    private boolean onChangeSelected(kotlinx.coroutines.flow.StateFlow selected, int fieldId) {
        // Only the whole-object id BR._all marks bit 1; other property ids are ignored and return
        // false.
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }
    }
}
