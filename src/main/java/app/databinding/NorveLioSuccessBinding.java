/*
 * Shows the account selected in a NorveLioViewModel.PayFormState in statusText, formatted by
 * ViewModelScopes.formatAccount, on a dialog whose button and other text views belong to
 * DialogButtonsBinding. setDialogItem registers the form state under local slot 0 and marks it
 * dirty. Changes reported by that object come back through onFieldChange. executeBindings rebuilds
 * the account text whenever any bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.collections.ViewModelScopes;
import app.norvelio.NorveLioViewModel;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public final class NorveLioSuccessBinding extends DialogButtonsBinding {
  public final TextView statusText;

  public static final SparseIntArray sViewIndexes;

  /**
   * Bits: 0x1 form state replaced or changed as a whole, 0x2 its property 16 changed, 0x4 full
   * invalidation.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewIndexes = new SparseIntArray();
    sViewIndexes.put(R.id.online_repayment_success_amount, 2);
    sViewIndexes.put(R.id.online_repayment_pay_success_confirm, 3);
    sViewIndexes.put(R.id.due_pay_account_activity, 4);
  }
  public NorveLioSuccessBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // Five view slots; the amount, confirm and account views are found by id at slots 2 to 4.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, sViewIndexes));
  }
  private NorveLioSuccessBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (Button) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
    ((TitledLinearLayout) bindings[0]).setTag(null);
    this.statusText = (TextView) bindings[1];
    this.statusText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4L;
    }
    x();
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
  public final boolean onFieldChange(final int localFieldId,
      final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((NorveLioViewModel.PayFormState) object, fieldId);
    }
    return false;
  }
  /**
   * Only field ids 0 and 16 mark the view dirty; any other property change on the form state is
   * ignored.
   */
  private boolean onChangeViewModel(NorveLioViewModel.PayFormState ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 16) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    NorveLioViewModel.PayFormState ViewModel = null;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ViewModel = this.viewModel;
    String viewModelSelectedAccountGetSelection2 = null;
    // Mask 0x7 covers all three bits, so any dirty pass reformats the text; with no form state
    // set, formatAccount is given null.
    if ((dirtyFlags & 0x7L) != 0) {
        // read viewModel.selectedAccount and format it for display
        viewModelSelectedAccountGetSelection2 = ViewModelScopes.formatAccount((ViewModel != null) ? ViewModel.selectedAccount : null, getRoot().getContext());
    }
    if ((dirtyFlags & 0x7L) != 0) {
        TextViewBindingAdapter.setText(this.statusText, viewModelSelectedAccountGetSelection2);
    }
  }
  @Override
  public final void setDialogItem(NorveLioViewModel.PayFormState ViewModel) {
    // Registering before storing means later changes on this object reach onFieldChange as slot 0;
    // passing null drops the previous registration.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(40);
    super.x();
  }

}
