/*
 * Binds a funding-calculator screen to a FundingCalcViewModel and the FundingCalcObservable it
 * exposes. The screen has three currency rows, a chart and two add-dependent controls. Setters and
 * field-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, then updates just the views whose masks they hit.
 * Bit 0x1 marks the observable itself, 0x2 the view model, 0x4 to 0x20 single observable fields,
 * and 0x40 a full invalidation. Clicks on the two controls come back through onSelected with index
 * 1 or 2 and post events on the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.format.FeatureFlag;
import app.galridex.FundingCalcObservable;
import app.galridex.FundingCalcViewModel;
import app.ui.clicks.IndexClickListener;

import com.zenrador.fismobile.view.chart.GalriDexManual;
import com.zenrador.fismobile.view.common.DetailsRow;
import com.tds.fismobile.R;

import java.text.NumberFormat;

public final class GalriDexBindingImpl extends GalriDexBinding implements IndexClickListener.IndexCallback {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills. Slots 6 to 10 are found
     * by id, and the rest by their layout tags.
     */
    public static final SparseIntArray sViewsWithIds;

    public final DetailsRow contributionRow;
    public final DetailsRow interestRow;
    public final DetailsRow totalRow;

    public final Button addDependentButton;

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x40 before the
     * first bind.
     */
    public long mDirtyFlags = -1L;

    public final IndexClickListener mCallback1;

    public final IndexClickListener mCallback2;

    public GalriDexBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Eleven is the number of slots mapBindings fills, one for each index 0 to 10 that the
        // private constructor reads.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can be passed to the base binding.
    private GalriDexBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[4], (GalriDexManual) bindings[7], (LinearLayout) bindings[9], (LinearLayout) bindings[6], (TextView) bindings[10]);
        CardView cardView = (CardView) bindings[8];
        // The layout tags were only needed so mapBindings could find these views, so each one is
        // cleared once its slot has been read.
        addDependentText.setTag(null);
        LinearLayout llGalriDexContainer = (LinearLayout) bindings[0];
        llGalriDexContainer.setTag(null);
        contributionRow = (DetailsRow) bindings[1];
        contributionRow.setTag(null);
        interestRow = (DetailsRow) bindings[2];
        interestRow.setTag(null);
        totalRow = (DetailsRow) bindings[3];
        totalRow.setTag(null);
        addDependentButton = (Button) bindings[5];
        addDependentButton.setTag(null);
        // Registers this binding on the root view so the data-binding library can return it for
        // this view later.
        view.setTag(R.id.dataBinding, this);
        // Each listener carries an index that onSelected switches on: 1 for the add-dependent text
        // and 2 for the add-dependent button.
        mCallback1 = new IndexClickListener(this, 1);
        mCallback2 = new IndexClickListener(this, 2);
        // Sets the full-invalidation bit so the first executeBindings attaches both listeners and
        // fills every row.
        invalidateAll();
    }

    @Override
    public final void setViewModel(FundingCalcViewModel m) {
        mViewModel = m;
        synchronized (this) {
            // Bit 0x2 is in every mask that reads from the view model, so a new model refreshes
            // all rows and both visibilities. The click listeners are not reattached, because they
            // depend on 0x40 alone.
            mDirtyFlags |= 2L;
        }
        // Tells property listeners, using the property's generated id, that the view-model
        // property changed before the rebind is scheduled.
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public final void onSelected(int number) {
        switch (number) {
            case 1: {
                // The field is read once, so the null check and the event post see the same model.
                // A click with no model does nothing.
                FundingCalcViewModel fundingViewModel = mViewModel;
                if (fundingViewModel != null) {
                    // A fresh Object is posted as the value, so each click emits a distinct event
                    // value.
                    fundingViewModel.accountsEvent.setValue(new Object());
                }
                break;
            }
            case 2: {
                FundingCalcViewModel fundingViewModel = mViewModel;
                if (fundingViewModel != null) {
                    fundingViewModel.fundingEvent.setValue(new Object());
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags together means that changes arriving during this pass
            // set new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        FundingCalcViewModel fundingViewModel = mViewModel;
        String interestTxt;
        int addDependentButtonVisibility;
        String totalTxt;
        int addDependentTextVisibility;
        String contributionTxt;
        // 0x7F covers bits 0x1 through 0x40, so this block runs on any dirty bit. If no bit is
        // set, every text stays null and no view is touched below.
        if ((dirtyFlags & 0x7FL) != 0L) {
            FundingCalcObservable fundingCalcObservable;
            if (fundingViewModel != null) {
                fundingCalcObservable = fundingViewModel.fundingCalcState;
            } else {
                fundingCalcObservable = null;
            }
            // Registers the current observable, or null, as local field 0, so its property changes
            // arrive in onFieldChange with localFieldId 0.
            updateRegistration(0, fundingCalcObservable);
            double remainingHsaBalance = 0.0;

            double hsaBalanceTotal;
            // 0x47 is the contribution-row mask: bit 0x4 for its own field, plus 0x1, 0x2 and
            // 0x40, which affect every field read.
            if ((dirtyFlags & 0x47L) != 0L) {
                Double contribution;
                if (fundingCalcObservable != null) {
                    // The field is read under the observable's own lock, and each field below is
                    // read the same way.
                    synchronized (fundingCalcObservable) {
                        contribution = fundingCalcObservable.hsaBalanceTotal;
                    }
                } else {
                    contribution = null;
                }
                // A null model, a null observable or a null value all yield 0.0 here.
                hsaBalanceTotal = contribution == null
                    ? 0.0
                    : contribution.doubleValue();
            } else {
                hsaBalanceTotal = 0.0;
            }

            double oneYearEstimateTotal;
            // 0x4B swaps in bit 0x8. For example, a field change with fieldId 32 sets just 0x8.
            // Since 0x8 & 0x4B is non-zero, the interest text is recomputed and set, and since 0x8
            // & 0x47 is zero, the contribution row is left untouched.
            if ((dirtyFlags & 0x4BL) != 0L) {
                Double oneYrPerYearTotal;
                if (fundingCalcObservable != null) {
                    synchronized (fundingCalcObservable) {
                        oneYrPerYearTotal = fundingCalcObservable.oneYearEstimateTotal;
                    }
                } else {
                    oneYrPerYearTotal = null;
                }
                oneYearEstimateTotal = oneYrPerYearTotal == null
                    ? 0.0
                    : oneYrPerYearTotal.doubleValue();
            } else {
                oneYearEstimateTotal = 0.0;
            }

            // Mask 0x53 uses bit 0x10 for the remaining balance. When the value is null,
            // remainingHsaBalance keeps its 0.0 default.
            if ((dirtyFlags & 0x53L) != 0L) {
                Double remainingBalance;
                if (fundingCalcObservable != null) {
                    synchronized (fundingCalcObservable) {
                        remainingBalance = fundingCalcObservable.remainingHsaBalance;
                    }
                } else {
                    remainingBalance = null;
                }
                if (remainingBalance != null) {
                    remainingHsaBalance = remainingBalance;
                }
            }

            // Mask 0x63 uses bit 0x20 for hasEligibleAccounts.
            long eligibleMask = dirtyFlags & 0x63L;
            if (eligibleMask != 0L) {
                Boolean hasEligibleAccounts;
                if (fundingCalcObservable != null) {
                    synchronized (fundingCalcObservable) {
                        hasEligibleAccounts = fundingCalcObservable.hasEligibleAccounts;
                    }
                } else {
                    hasEligibleAccounts = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing model, observable or
                // value hides the button.
                boolean eligible = ViewDataBinding.safeUnbox(hasEligibleAccounts);
                if (eligibleMask != 0L) {
                    dirtyFlags |= eligible
                        ? 0x100L
                        : 0x80L;
                }
                // 8 and 0 are View.GONE and View.VISIBLE.
                if (!eligible) {
                    addDependentButtonVisibility = 8;
                } else {
                    addDependentButtonVisibility = 0;
                }
            } else {
                addDependentButtonVisibility = 0;
            }

            // 0x5F is the union of the three row masks, so the formatter is fetched only when at
            // least one row needs new text.
            if ((dirtyFlags & 0x5FL) != 0L) {
                NumberFormat currencyFormatter;
                if (fundingViewModel != null) {
                    currencyFormatter = fundingViewModel.currencyFormatter;
                } else {
                    currencyFormatter = null;
                }
                // Each row's text is formatted only if its own mask is hit and a formatter exists.
                // Otherwise the text is null, and the row still receives that null when its mask
                // is set.
                if ((dirtyFlags & 0x4BL) != 0L && currencyFormatter != null) {
                    interestTxt = currencyFormatter.format(oneYearEstimateTotal);
                } else {
                    interestTxt = null;
                }
                totalTxt = (dirtyFlags & 0x53L) != 0L && currencyFormatter != null
                    ? currencyFormatter.format(remainingHsaBalance)
                    : null;
                if ((dirtyFlags & 0x47L) != 0L && currencyFormatter != null) {
                    contributionTxt = currencyFormatter.format(hsaBalanceTotal);
                } else {
                    contributionTxt = null;
                }
            } else {
                totalTxt = null;
                interestTxt = null;
                contributionTxt = null;
            }

            // Mask 0x42 means the view model changed or everything is invalid. The add-dependent
            // text is visible only when the model's participant has the AddDependent flag enabled.
            long addDependentMask = dirtyFlags & 0x42L;
            if (addDependentMask != 0L) {
                boolean visible;
                if (fundingViewModel != null) {
                    visible = fundingViewModel.participant.isEnabled(FeatureFlag.AddDependent);
                } else {
                    visible = false;
                }
                if (addDependentMask != 0L) {
                    dirtyFlags |= visible
                        ? 0x400L
                        : 0x200L;
                }
                addDependentTextVisibility = visible
                    ? 0
                    : 8;
            } else {
                addDependentTextVisibility = 0;
            }
        } else {
            interestTxt = null;
            addDependentButtonVisibility = 0;
            totalTxt = null;
            addDependentTextVisibility = 0;
            contributionTxt = null;
        }

        // Listeners are attached only on a full invalidation, because they never change with the
        // model.
        if ((dirtyFlags & 0x40L) != 0L) {
            addDependentText.setOnClickListener(mCallback1);
            addDependentButton.setOnClickListener(mCallback2);
        }

        if ((dirtyFlags & 0x42L) != 0L) {
            addDependentText.setVisibility(addDependentTextVisibility);
        }

        // Each view is set only when its own mask was hit, so a pass triggered by one field leaves
        // the other views as they were.
        if ((dirtyFlags & 0x47L) != 0L) {
            contributionRow.setValue(contributionTxt);
        }

        if ((dirtyFlags & 0x4BL) != 0L) {
            interestRow.setValue(interestTxt);
        }

        if ((dirtyFlags & 0x53L) != 0L) {
            totalRow.setValue(totalTxt);
        }

        if ((dirtyFlags & 0x63L) != 0L) {
            addDependentButton.setVisibility(addDependentButtonVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces, rather than adds to, the pending bits with 0x40. Every mask in
            // executeBindings includes 0x40, so the next pass rewrites all views and listeners.
            this.mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the FundingCalcObservable registered in executeBindings. No
                // other local ids are observed.
                return handleFundingCalcState((FundingCalcObservable) object, fieldId);
            default:
                return false;
        }
    }

    private boolean handleFundingCalcState(FundingCalcObservable object, int fieldId) {
        // fieldId 0, the data-binding id for all properties, sets 0x1, which is in every field
        // mask. Each other known id sets the bit for one field. An unknown id returns false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 25) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 32) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 50) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 44) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    static {
        // Only views referenced by layout id are listed here. Their slot numbers must match the
        // indexes read in the private constructor.
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;

        sparseArray.put(R.id.funding_calculator_content, 6);

        sparseArray.put(R.id.chart, 7);

        sparseArray.put(R.id.dependents_list_container, 8);
        sparseArray.put(R.id.dependents_list_layout, 9);
        sparseArray.put(R.id.how_to_contribute_desc, 10);
    }
}
