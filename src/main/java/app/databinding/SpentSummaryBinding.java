/*
 * Binds the spent summary layout to a Presenter's current SummaryItem. Five text views each show
 * one SummaryItem text formatted through coverage_period_amount. The icon view gets a listener
 * whose callback dismisses the bound item. Setters and change callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings consumes the bits and recomputes only texts whose mask
 * matches. The summaryItems LiveData is observed in slot 1 and its current value in slot 0, so a
 * new value and a property change on the current value both reach the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tds.fismobile.R;

import app.account.CoveragePeriodDialogFragment;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.clicks.IndexClickListener;
import app.forms.ObservableLiveData;
import app.viewmodel.account.Presenter;

/**
 * Binding for the spent summary layout. Shows the coverage period amounts of the presenter's
 * summary item; a click on the icon view is forwarded to the bound item.
 */
public final class SpentSummaryBinding extends BaseItemBinding implements IndexClickListener.IndexCallback {
    /**
     * Ids mapped to slots 7 to 27, which this class only maps and never binds; the array from
     * mapBindings holds 28 slots, 0 to 27.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.divider_spent, 7);
        VIEW_IDS.put(R.id.spent_item_layout, 8);
        VIEW_IDS.put(R.id.spent_cv_layout, 9);
        VIEW_IDS.put(R.id.spent_cv_label, 10);
        VIEW_IDS.put(R.id.spent_cv_divider, 11);
        VIEW_IDS.put(R.id.spent_other_coverage_period_layout, 12);
        VIEW_IDS.put(R.id.spent_plus, 13);
        VIEW_IDS.put(R.id.spent_other_coverage_period_label, 14);
        VIEW_IDS.put(R.id.spent_other_coverage_period_divider, 15);
        VIEW_IDS.put(R.id.total_spent_layout, 16);
        VIEW_IDS.put(R.id.total_spent_equal, 17);
        VIEW_IDS.put(R.id.total_spent_label, 18);
        VIEW_IDS.put(R.id.total_spent_divider, 19);
        VIEW_IDS.put(R.id.adjustment_layout, 20);
        VIEW_IDS.put(R.id.adjustment_minus, 21);
        VIEW_IDS.put(R.id.adjustment_label, 22);
        VIEW_IDS.put(R.id.adjustment_divider, 23);
        VIEW_IDS.put(R.id.disb_layout, 24);
        VIEW_IDS.put(R.id.spent_equal, 25);
        VIEW_IDS.put(R.id.dsbPtdOtherCV_label, 26);
        VIEW_IDS.put(R.id.dsbPtdOtherCV_divider, 27);
    }


    /**
     * Built with this class as callback and index 1, and created before invalidateAll so it exists
     * when a pass attaches it to the icon.
     */
    public final IndexClickListener clickListener;
    /**
     * Bits: 0x1 any change (id 0) of the current SummaryItem, 0x2 new LiveData value, 0x4 item
     * set, 0x8 presenter set, 0x10, 0x20, 0x40, 0x80 and 0x100 for SummaryItem ids 75, 77, 82, 14
     * and 74, and 0x200 full invalidation.
     */
    public long mDirtyFlags = -1L;


    public SpentSummaryBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, VIEW_IDS));
    }

    private SpentSummaryBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[5], (ImageView) bindings[1], (TextView) bindings[6],
                (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);

        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.valueView.setTag(null);
        this.detailView.setTag(null);
        this.actionView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickListener =  new IndexClickListener(this, 1);
        invalidateAll();

    }


    @Override
    public final void setItem(CoveragePeriodDialogFragment item) {
        this.item = item;
        synchronized (this) {
            // 0x4 is in neither 0x3fb nor any text mask, so setting the item changes no view; it
            // only matters when onSelected reads item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }

    @Override
    public final void setPresenter(Presenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // 0x8 lies in every text mask, so a new presenter re-reads summaryItems and reformats
            // all five texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(86);
        requestRebind();
    }


    @Override
    public final void onSelected(int position) {
        // Reads item once, so the null check and dismiss act on the same reference; position is
        // ignored.
        final com.google.android.material.bottomsheet.BottomSheetDialogFragment item1 = item;
        boolean itemJavaLangObjectNull = false;


        itemJavaLangObjectNull = (item1) != (null);
        if (itemJavaLangObjectNull) {
            item1.dismiss();
        }
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared under the lock so changes arriving during the pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
        String titleCvPeriodSpentFormat = null;
        String subtitleCvPeriodSpentFormat = null;
        String valueCvPeriodSpentFormat = null;
        String actionBalanceFormat = null;
        String detailSecondaryFormat = null;
        Presenter.SummaryItem presenterSummaryItems = null;
        Presenter presenter1 = presenter;
        ObservableLiveData<Presenter.SummaryItem> presenterSummaryItems1 = null;

        // 0x3fb is every bit except 0x4.
        if ((dirtyFlags & 0x3fbL) != 0) {
            if (presenter1 != null) {
                // read presenter.summaryItems
                presenterSummaryItems1 = presenter1.summaryItems;
            }
            // Registering a null LiveData stops observing the previous presenter's LiveData.
            updateLiveDataRegistration(1, presenterSummaryItems1);


            if (presenterSummaryItems1 != null) {
                // read presenter.summaryItems.getValue()
                presenterSummaryItems = presenterSummaryItems1.getValue();
            }
            // Observing the current value in slot 0 routes its property changes to
            // onChangePresenterSummaryItem; a null value clears the slot.
            updateRegistration(0, presenterSummaryItems);


            // 0x28b is 0x200, 0x80 (id 14), 0x8, 0x2 and 0x1.
            if ((dirtyFlags & 0x28bL) != 0) {
                if(presenterSummaryItems != null) {
                    // read presenter.summaryItems.getValue().titleText
                    titleCvPeriodSpentFormat = presenterSummaryItems.titleText;
                }

                // The format is applied even with no summary item, and its argument is then null.
                titleCvPeriodSpentFormat =  this.titleView.getResources().getString(R.string.coverage_period_amount, titleCvPeriodSpentFormat);
            }
            // 0x30b adds 0x100 (id 74) to the shared bits 0x200, 0x8, 0x2 and 0x1.
            if ((dirtyFlags & 0x30bL) != 0) {
                if(presenterSummaryItems != null) {
                    // read presenter.summaryItems.getValue().subtitleText
                    subtitleCvPeriodSpentFormat = presenterSummaryItems.subtitleText;
                }

                subtitleCvPeriodSpentFormat =  this.subtitleView.getResources().getString(R.string.coverage_period_amount, subtitleCvPeriodSpentFormat);
            }
            // 0x21b adds 0x10 (id 75) to the shared bits.
            if ((dirtyFlags & 0x21bL) != 0) {
                if(presenterSummaryItems != null) {
                    // read presenter.summaryItems.getValue().valueText
                    valueCvPeriodSpentFormat = presenterSummaryItems.valueText;
                }

                valueCvPeriodSpentFormat =  this.valueView.getResources().getString(R.string.coverage_period_amount, valueCvPeriodSpentFormat);
            }
            // Example: id 82 sets 0x40, which only 0x24b contains, so only the action text is
            // recomputed and set.
            if ((dirtyFlags & 0x24bL) != 0) {
                if(presenterSummaryItems != null) {
                    // read presenter.summaryItems.getValue().actionText
                    actionBalanceFormat = presenterSummaryItems.actionText;
                }

                actionBalanceFormat =  this.actionView.getResources().getString(R.string.coverage_period_amount, actionBalanceFormat);
            }
            // 0x22b adds 0x20 (id 77) to the shared bits.
            if ((dirtyFlags & 0x22bL) != 0) {
                if(presenterSummaryItems != null) {
                    // read presenter.summaryItems.getValue().detailText
                    detailSecondaryFormat = presenterSummaryItems.detailText;
                }

                detailSecondaryFormat =  this.detailView.getResources().getString(R.string.coverage_period_amount, detailSecondaryFormat);
            }
        }
        if ((dirtyFlags & 0x28bL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleCvPeriodSpentFormat);
        }
        // Only full invalidation attaches the listener, so it is set once per invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {
            this.iconView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x30bL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleCvPeriodSpentFormat);
        }
        if ((dirtyFlags & 0x21bL) != 0) {
            TextViewBindingAdapter.setText(this.valueView, valueCvPeriodSpentFormat);
        }
        if ((dirtyFlags & 0x22bL) != 0) {
            TextViewBindingAdapter.setText(this.detailView, detailSecondaryFormat);
        }
        if ((dirtyFlags & 0x24bL) != 0) {
            TextViewBindingAdapter.setText(this.actionView, actionBalanceFormat);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x200 is in every mask, so the next pass reformats all texts and attaches the
                // click listener.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations in executeBindings: 0 is the SummaryItem and 1 the
        // LiveData.
        switch (localFieldId) {
            case 0: {
                return onChangePresenterSummaryItem((Presenter.SummaryItem) object, fieldId);
            }
            case 1: {
                return onChangePresenterSummaryItems((ObservableLiveData<Presenter.SummaryItem>) object, fieldId);
            }
        }
        return false;
    }
    // Each property of the summary item marks the dirty bit of the text view it feeds.
    private boolean onChangePresenterSummaryItem(Presenter.SummaryItem presenterSummaryItems, int fieldId) {
        // fieldId 0 sets 0x1, which all five text masks contain; each other listed id sets one bit
        // that only one text mask contains, for example 14 to 0x80 to the title, and unlisted ids
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterSummaryItems(ObservableLiveData<Presenter.SummaryItem> presenterSummaryItems, int fieldId) {
        // A new LiveData value sets 0x2, which is in every text mask, so all texts refresh and
        // slot 0 moves to the new value.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
