/*
 * Shows three currency totals and two buttons from a funding calculator model, and re-reads only
 * the values whose observable fields changed. setViewModel and the field callbacks behind u() set
 * bits in mDirtyFlags, and e() takes and clears those bits under the lock. e() then re-registers
 * fundingCalcState as local field 0, formats the affected totals and writes only the views whose
 * masks match. The two buttons share this class as their click callback, and onSelected forwards
 * each click by id to an event on the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.format.FeatureFlag;
import app.galridex.FundingCalcObservable;
import app.galridex.FundingCalcViewModel;
import app.ui.clicks.IndexClickListener;

import com.zenrador.fismobile.view.chart.GalriDexManual;
import com.zenrador.fismobile.view.common.DetailsRow;
import com.tds.fismobile.R;

public final class GalriDexBindingImpl2 extends GalriDexBinding implements IndexClickListener.IndexCallback {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bits: 0x1 whole fundingCalcState, 0x2 view model, 0x4 hsaBalanceTotal, 0x8
   * oneYearEstimateTotal, 0x10 remainingHsaBalance, 0x20 hasEligibleAccounts, 0x40 full rebind
   * from n(). The starting -1 is overwritten when n() runs at the end of the constructor.
   */
  public long mDirtyFlags = -1L;

  public final DetailsRow mboundView1;

  public final DetailsRow mboundView2;

  public final DetailsRow mboundView3;

  public final Button mboundView5;

  /**
   * Id 1 is attached to calculateButton and id 2 to mboundView5, and onSelected switches on those
   * ids.
   */
  public final IndexClickListener mCallback1;

  public final IndexClickListener mCallback2;

  static {
    sViewsWithIds.put(R.id.funding_calculator_content, 6);
    sViewsWithIds.put(R.id.chart, 7);
    sViewsWithIds.put(R.id.how_to_contribute_desc, 8);
    sViewsWithIds.put(R.id.dependents_list_container, 9);
    sViewsWithIds.put(R.id.dependents_list_layout, 10);
  }

  public GalriDexBindingImpl2(View root, DataBindingComponent bindingComponent) {
    // Eleven slots: 0 to 5 are the layout's tagged views and 6 to 10 are the ids in sViewsWithIds.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private GalriDexBindingImpl2(View root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[4]
        , (GalriDexManual) bindings[7]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[8]
        );
    this.calculateButton.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (DetailsRow) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (DetailsRow) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (DetailsRow) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (Button) bindings[5];
    this.mboundView5.setTag(null);
    // Registering the binding on the root view lets it be looked up from that view later.
    root.setTag(R.id.dataBinding, this);
    // Both listeners are built once, here, and e() attaches them only when bit 0x40 is set.
    this.mCallback1 = new IndexClickListener(this, 1);
    this.mCallback2 = new IndexClickListener(this, 2);
    n();
  }

  @Override
  public final void n() {
    synchronized(this) {
        // Bit 0x40 is part of every mask tested in e(), so a full rebind refreshes every view and
        // attaches both click listeners.
        mDirtyFlags = 0x40L;
    }
    x();
  }

  @Override
  public final boolean l() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setViewModel(FundingCalcViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 is in the 0x47, 0x4b, 0x53, 0x63 and 0x42 masks, so a new view model refreshes all
      // three totals and both visibilities, and re-registers fundingCalcState.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(53);
    x();
  }

  @Override
  public final boolean u(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the fundingCalcState observable registered through updateRegistration(0, ...) in e().
        return onChangeFundingCalcState((FundingCalcObservable) object, fieldId);
    }
    return false;
  }
  /**
   * Maps a change to one field of fundingCalcState to its own dirty bit, and fieldId 0 marks the
   * whole object, which is part of all four value masks. Returning false for any other id means
   * nothing here needs rebinding.
   */
  private boolean onChangeFundingCalcState(FundingCalcObservable FundingCalcState, int fieldId) {
    // whole object changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // hsaBalanceTotal
    else if (fieldId == 25) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // oneYearEstimateTotal
    else if (fieldId == 32) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // remainingHsaBalance
    else if (fieldId == 50) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // hasEligibleAccounts
    else if (fieldId == 44) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void e() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the bits in one locked step means a change that arrives during this
      // pass sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FundingCalcViewModel viewModel = this.mViewModel;
    String hsaBalanceTotalText = null;
    FundingCalcObservable fundingCalcState = null;
    String oneYearEstimateTotalText = null;
    String remainingHsaBalanceText = null;
    Boolean hasEligibleAccounts = null;
    boolean addDependentEnabled = false;
    Double oneYearEstimateTotal = null;
    Double hsaBalanceTotal = null;
    int hasEligibleAccountsVisibility = 0;
    int addDependentVisibility = 0;
    Double remainingHsaBalance = null;

    if ((dirtyFlags & 0x7fL) != 0) {

      if (viewModel != null) {
        fundingCalcState = viewModel.fundingCalcState;
      }
      // This runs even when fundingCalcState is null, so a replaced or removed state object stops
      // driving this binding and the new one starts.
      updateRegistration(0, fundingCalcState);

      if ((dirtyFlags & 0x47L) != 0) {

        if (fundingCalcState != null) {
          // Each field is read while holding the state object's own monitor.
          synchronized (fundingCalcState) {
            hsaBalanceTotal = fundingCalcState.hsaBalanceTotal;
          }
        }

        // When there is no state object, the total stays null and is still passed to the format
        // string.
        hsaBalanceTotalText = mboundView1.getResources().getString(R.string.table_amount_format, hsaBalanceTotal);
      }
      if ((dirtyFlags & 0x4bL) != 0) {

        if (fundingCalcState != null) {
          synchronized (fundingCalcState) {
            oneYearEstimateTotal = fundingCalcState.oneYearEstimateTotal;
          }
        }

        oneYearEstimateTotalText = mboundView2.getResources().getString(R.string.table_amount_format, oneYearEstimateTotal);
      }
      // Example: a change to remainingHsaBalance sets only 0x10, which matches 0x7f and 0x53 but
      // not 0x47, 0x4b or 0x63, so only mboundView3 is reformatted and set.
      if ((dirtyFlags & 0x53L) != 0) {

        if (fundingCalcState != null) {
          synchronized (fundingCalcState) {
            remainingHsaBalance = fundingCalcState.remainingHsaBalance;
          }
        }

        remainingHsaBalanceText = mboundView3.getResources().getString(R.string.table_amount_format, remainingHsaBalance);
      }
      if ((dirtyFlags & 0x63L) != 0) {

        if (fundingCalcState != null) {
          synchronized (fundingCalcState) {
            hasEligibleAccounts = fundingCalcState.hasEligibleAccounts;
          }
        }

        if((dirtyFlags & 0x63L) != 0) {
          if(ViewDataBinding.safeUnbox(hasEligibleAccounts)) {
            dirtyFlags |= 0x100L;
          }
          else {
            dirtyFlags |= 0x80L;
          }
        }

        // A null hasEligibleAccounts is treated as false by safeUnbox(), so the add-funds button is
        // hidden.
        hasEligibleAccountsVisibility = ViewDataBinding.safeUnbox(hasEligibleAccounts) ? View.VISIBLE : View.GONE;
      }
    }
    // The feature flag is read only on a view model change or a full rebind, so changes to
    // fundingCalcState fields leave calculateButton's visibility alone.
    if ((dirtyFlags & 0x42L) != 0) {

        if (viewModel != null) {
          addDependentEnabled = viewModel.participant.isEnabled(FeatureFlag.AddDependent);
        }

        if((dirtyFlags & 0x42L) != 0) {
          if(addDependentEnabled) {
            dirtyFlags |= 0x400L;
          }
          else {
            dirtyFlags |= 0x200L;
          }
        }

        addDependentVisibility = addDependentEnabled ? View.VISIBLE : View.GONE;
    }
    // The listeners never change, so they are attached only on a full rebind.
    if ((dirtyFlags & 0x40L) != 0) {
      this.calculateButton.setOnClickListener(mCallback1);
      this.mboundView5.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x42L) != 0) {
      // calculateButton is shown only when the AddDependent flag is enabled, and is otherwise
      // removed from layout with GONE.
      this.calculateButton.setVisibility(addDependentVisibility);
    }
    if ((dirtyFlags & 0x47L) != 0) {
      this.mboundView1.setValue(hsaBalanceTotalText);
    }
    if ((dirtyFlags & 0x4bL) != 0) {
      this.mboundView2.setValue(oneYearEstimateTotalText);
    }
    if ((dirtyFlags & 0x53L) != 0) {
      this.mboundView3.setValue(remainingHsaBalanceText);
    }
    if ((dirtyFlags & 0x63L) != 0) {
      this.mboundView5.setVisibility(hasEligibleAccountsVisibility);
    }
  }
  @Override
  public final void onSelected(int callbackId) {
    // Ids other than 1 and 2 are ignored, and when no view model is bound a click does nothing.
    switch(callbackId) {
      case 1: {
        FundingCalcViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          viewModel.accountsEvent.call(new Object());
        }
        break;
      }
      case 2: {
        FundingCalcViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          viewModel.fundingEvent.call(new Object());
        }
        break;
      }
    }
  }
}
