/*
 * Binds a funding calculator screen. Three detail rows show amounts read from the view model's
 * funding-calculation state, and two buttons change visibility based on that state and on a
 * feature flag. When clicked, the buttons post events on the view model. setViewModel and change
 * notifications from the state arriving through u() set bits in dirtyFlags. e() takes and clears
 * those bits, registers the current state object, recomputes only the values whose bits are set
 * and pushes them into the views. The click listeners call back into onSelected with the index
 * each was built with.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.chart.GalriDexManual;
import com.zenrador.fismobile.view.common.DetailsRow;
import com.tds.fismobile.R;
import app.ui.clicks.IndexClickListener;
import app.format.FeatureFlag;
import app.galridex.FundingCalcObservable;
import app.galridex.FundingCalcViewModel;

public final class GalriDexBinding2 extends GalriDexBinding implements IndexClickListener.IndexCallback {

    public static final SparseIntArray viewsWithIds;
    /**
     * Bit layout: 0x1 is the state object, 0x2 the view model, 0x4 to 0x20 single properties of
     * the state, and 0x40 the full refresh set by n().
     */
    public long dirtyFlags = -1L;
    /**
     * Slots 1 to 5 are not in viewsWithIds, which only covers slots 6 to 10.
     */
    public final DetailsRow contributionRow;
    public final DetailsRow employerRow;
    public final DetailsRow totalRow;
    public final Button addDependentButton;
    /**
     * Built with index 2 and set on addDependentButton; onSelected maps index 2 to the funding
     * event.
     */
    public final IndexClickListener listener;
    /**
     * Built with index 1 and set on calculateButton; onSelected maps index 1 to the accounts
     * event.
     */
    public final IndexClickListener removeListener;

    static {
        SparseIntArray sparseIntArray = viewsWithIds = new SparseIntArray();
        sparseIntArray.put(R.id.funding_calculator_content, 6);
        sparseIntArray.put(R.id.chart, 7);
        sparseIntArray.put(R.id.dependents_list_container, 8);
        sparseIntArray.put(R.id.dependents_list_layout, 9);
        sparseIntArray.put(R.id.how_to_contribute_desc, 10);
    }

    public GalriDexBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 11 slots: the root, five views at slots 1 to 5, then the five id-mapped views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewsWithIds));
    }

    private GalriDexBinding2(View root0, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root0,
            (TextView) bindings[4], (GalriDexManual) bindings[7], (LinearLayout) bindings[9], (LinearLayout) bindings[6], (TextView) bindings[10]);
        this.calculateButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.contributionRow = (DetailsRow) bindings[1];
        this.contributionRow.setTag(null);
        this.employerRow = (DetailsRow) bindings[2];
        this.employerRow.setTag(null);
        this.totalRow = (DetailsRow) bindings[3];
        this.totalRow.setTag(null);
        this.addDependentButton = (Button) bindings[5];
        this.addDependentButton.setTag(null);
        root0.setTag(R.id.dataBinding, this);
        // Both listeners are created once here and reused; e() attaches them only on a
        // full-refresh pass.
        listener = new IndexClickListener(this, 2);
        removeListener = new IndexClickListener(this, 1);
        n();
    }

    @Override
    public final void n() {
        synchronized (this) {
            // 64 is bit 0x40, which every mask in e() includes, so the next pass computes and
            // applies all values and attaches the listeners.
            dirtyFlags = 64L;
        }
        x();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // Slot 0 is the only observed object; any other slot is unhandled.
        switch(localFieldId) {
            case 0 :
                // Slot 0 is the fundingCalcState observable registered by updateRegistration(0, ...).
                return onChangeFundingCalcState((FundingCalcObservable) object, fieldId);
        }
        return false;
    }

    // Each observed property of the state marks its own dirty bit; field id 0 stands for all of them
    private boolean onChangeFundingCalcState(FundingCalcObservable state, int fieldId) {
        // Field id 0 means the state object as a whole changed, so every row depending on it is
        // refreshed through bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unknown field ids return false and leave dirtyFlags unchanged.
        return false;
    }

    @Override
    public final void setViewModel(FundingCalcViewModel item) {
        // Storing the model sets 0x2. That bit is in every row mask and in 0x42, so all rows, both
        // visibilities and the state registration are redone.
        this.mViewModel = item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Tells registered property callbacks that property id 53 changed.
        notifyPropertyChanged(53);
        x();
    }

    @Override
    public final void onSelected(int index) {
        // Index 2 posts to fundingEvent and index 1 to accountsEvent; both do nothing when no view
        // model is set, and any other index is ignored.
        switch (index) {
            case 2: {
                FundingCalcViewModel viewModel = this.mViewModel;
                boolean viewModelValue = viewModel != null ? (true): (false);
                if (viewModelValue) {
                    // A new Object is posted on each click as the event payload.
                    Object value = new Object();
                    viewModel.fundingEvent.setValue(value);
                }
                break;
            }
            case 1: {
                FundingCalcViewModel viewModel = this.mViewModel;
                boolean viewModelValue = viewModel != null ? (true): (false);
                if (viewModelValue) {
                    Object value = new Object();
                    viewModel.accountsEvent.setValue(value);
                }
                break;
            }
        }
    }

    @Override
    public final void e() {
        // Copies and clears the flags under the lock, so bits set by a notification during this
        // pass stay in the field for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FundingCalcViewModel viewModel = this.mViewModel;
        Boolean hasEligibleAccounts = null;
        String contributionRowValue;
        String employerRowValue;
        String totalRowValue;
        int addDependentVisibility;
        int calculateVisibility;
        // 0x7f covers bits 0x1 to 0x40. When none is set, nothing is computed and the defaults are
        // never applied, because each setter below is guarded by a subset of these bits.
        if ((dirtyFlags & 0x7fL) != 0L) {
            FundingCalcObservable fundingCalcState;
            if (viewModel != null) {
                fundingCalcState = viewModel.fundingCalcState;
            } else {
                fundingCalcState = null;
            }
            // Registers the current state, or null, in observation slot 0 so its property changes
            // come back through u() with localFieldId 0; setting a new view model moves the
            // registration to the new state.
            this.updateRegistration(0, fundingCalcState);
            // The contribution row is rebuilt on bit 0x1, 0x2, 0x4 or 0x40; the next two rows
            // follow the same pattern with 0x8 and 0x10 in place of 0x4.
            if ((dirtyFlags & 0x47L) != 0L) {
                Double oneYearEstimateTotal;
                if (fundingCalcState != null) {
                    // Each state field is read while holding the state object's own lock.
                    synchronized (fundingCalcState) {
                        oneYearEstimateTotal = fundingCalcState.oneYearEstimateTotal;
                    }
                } else {
                    oneYearEstimateTotal = null;
                }
                contributionRowValue = contributionRow.getResources().getString(R.string.table_amount_format, oneYearEstimateTotal);
            } else {
                contributionRowValue = null;
            }
            if ((dirtyFlags & 0x4bL) != 0L) {
                Double pharmacyCopays;
                if (fundingCalcState != null) {
                    synchronized (fundingCalcState) {
                        pharmacyCopays = fundingCalcState.hsaBalanceTotal;
                    }
                } else {
                    pharmacyCopays = null;
                }
                employerRowValue = employerRow.getResources().getString(R.string.table_amount_format, pharmacyCopays);
            } else {
                employerRowValue = null;
            }
            if ((dirtyFlags & 0x53L) != 0L) {
                Double remainingHsaBalance;
                if (fundingCalcState != null) {
                    synchronized (fundingCalcState) {
                        remainingHsaBalance = fundingCalcState.remainingHsaBalance;
                    }
                } else {
                    remainingHsaBalance = null;
                }
                totalRowValue = totalRow.getResources().getString(R.string.table_amount_format, remainingHsaBalance);
            } else {
                totalRowValue = null;
            }
            long eligibleFlags = dirtyFlags & 0x63L;
            if (eligibleFlags != 0L) {
                if (fundingCalcState != null) {
                    synchronized (fundingCalcState) {
                        hasEligibleAccounts = fundingCalcState.hasEligibleAccounts;
                    }
                }
                // safeUnbox turns a null Boolean into false, so with no view model or no state the
                // add-dependent button is hidden.
                boolean boolHasEligibleAccounts = ViewDataBinding.safeUnbox(hasEligibleAccounts);
                if (eligibleFlags != 0L) {
                    dirtyFlags |= boolHasEligibleAccounts ? 256L : 128L;
                }
                if (!boolHasEligibleAccounts) {
                    // 8 is View.GONE and 0 is View.VISIBLE.
                    addDependentVisibility = 8;
                } else {
                    addDependentVisibility = 0;
                }
            } else {
                addDependentVisibility = 0;
            }
            // Mask 0x42 holds only the view-model and full-refresh bits, so the calculate button's
            // visibility is checked again only when a model is set or on a full refresh, not on
            // state changes.
            long featureFlags = dirtyFlags & 0x42L;
            if (featureFlags != 0L) {
                boolean participantABoolean;
                if (viewModel != null) {
                    // Visibility follows whether the AddDependent feature is enabled for the
                    // model's participant; with no model the button is hidden.
                    participantABoolean = viewModel.participant.isEnabled(FeatureFlag.AddDependent);
                } else {
                    participantABoolean = false;
                }
                if (featureFlags != 0L) {
                    dirtyFlags |= participantABoolean ? 1024L : 512L;
                }
                if (!participantABoolean) {
                    calculateVisibility = 8;
                } else {
                    calculateVisibility = 0;
                }
            } else {
                calculateVisibility = 0;
            }
        } else {
            contributionRowValue = null;
            employerRowValue = null;
            totalRowValue = null;
            addDependentVisibility = 0;
            calculateVisibility = 0;
        }
        // Only the full-refresh bit attaches the click listeners, so they are set on the pass
        // after n() rather than on every update.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.calculateButton.setOnClickListener(this.removeListener);
            this.addDependentButton.setOnClickListener(this.listener);
        }
        // Each setter below uses the same mask that computed its value, so a view is touched only
        // when its value was recomputed in this pass.
        if ((dirtyFlags & 0x42L) != 0L) {
            this.calculateButton.setVisibility(calculateVisibility);
        }
        if ((dirtyFlags & 0x47L) != 0L) {
            this.contributionRow.setValue(contributionRowValue);
        }
        if ((dirtyFlags & 0x4bL) != 0L) {
            this.employerRow.setValue(employerRowValue);
        }
        if ((dirtyFlags & 0x53L) != 0L) {
            this.totalRow.setValue(totalRowValue);
        }
        if ((dirtyFlags & 0x63L) != 0L) {
            this.addDependentButton.setVisibility(addDependentVisibility);
        }
    }
}
