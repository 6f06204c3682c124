/*
 * Shows a ProviderItem's address, phone and display name in three text views, each value held in
 * its own ObservableField. setViewModel only stores the model and marks it dirty. executeBindings
 * then reads each field, registers it under a fixed local slot (0 phone, 1 display name, 2
 * address) and writes its current text. A later change to one field comes back through
 * onFieldChange and sets only that field's bit, so the next pass refreshes just the matching view.
 * The two icon views are located but never bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel.ProviderItem;
import com.tds.fismobile.R;

public final class LocationBinding extends SummaryBinding {

  public static final SparseIntArray sViewIndexes;

  /**
   * Bits: 0x1 phone, 0x2 display name, 0x4 address, 0x8 view model replaced, 0x10 full
   * invalidation; the initial -1 keeps every bit set until the first bind.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewIndexes = new SparseIntArray();
    sViewIndexes.put(R.id.phoneImageView, 4);
    sViewIndexes.put(R.id.locationImageView, 5);
  }
  public LocationBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // Six view slots; the two icons have no binding tag and are found by id at slots 4 and 5.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, sViewIndexes));
  }
  private LocationBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
    // the icons are not bound, only type-checked
    ImageView locationImage = (ImageView) bindings[5];
    ImageView phoneImage = (ImageView) bindings[4];
    this.titleText.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.subtitleText.setTag(null);
    this.valueText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 16L;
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
    // These slot numbers must match the updateRegistration calls in executeBindings, or a field
    // change would set the wrong bit or none.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPhoneGet((androidx.databinding.ObservableField) object, fieldId);
      case 1 :
        return onChangeViewModelDisplayNameGet((androidx.databinding.ObservableField) object, fieldId);
      case 2 :
        return onChangeViewModelAddressGet((androidx.databinding.ObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPhoneGet(androidx.databinding.ObservableField ViewModelPhoneGet, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDisplayNameGet(androidx.databinding.ObservableField ViewModelDisplayNameGet, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAddressGet(androidx.databinding.ObservableField ViewModelAddressGet, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    ProviderItem viewModel = null;
    String viewModelDisplayNameGetGet = null;
    androidx.databinding.ObservableField<String> viewModelDisplayNameGet = null;
    String viewModelPhoneGetGet = null;
    String viewModelAddressGetGet = null;
    androidx.databinding.ObservableField<String> viewModelAddressGet = null;
    androidx.databinding.ObservableField<String> viewModelPhoneGet = null;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change that arrives while views are
      // updated sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    viewModel = this.mViewModel;
    // Each mask pairs one field's bit with 0x8 and 0x10: 0x1a for display name, 0x19 for phone,
    // 0x1c for address. If only the phone field fired (0x1), only 0x19 matches, so only
    // subtitleText is rewritten.
    if ((dirtyFlags & 0x1aL) != 0) {
        // read viewModel.displayName
        viewModelDisplayNameGet = (viewModel != null) ? viewModel.displayName : null;
        // When the model is null this registers null, which drops the watch on the previous
        // model's field in slot 1.
        updateRegistration(1, viewModelDisplayNameGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // read viewModel.phone
        viewModelPhoneGet = (viewModel != null) ? viewModel.phone : null;
        updateRegistration(0, viewModelPhoneGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        // read viewModel.address
        viewModelAddressGet = (viewModel != null) ? viewModel.address : null;
        updateRegistration(2, viewModelAddressGet);
    }
    // Values are read only after all registrations are in place, so a field that changes during
    // the read still sets its bit for a later pass.
    if ((dirtyFlags & 0x1aL) != 0) {
        // read viewModel.displayName.get()
        viewModelDisplayNameGetGet = (viewModelDisplayNameGet != null) ? viewModelDisplayNameGet.get() : null;
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // read viewModel.phone.get()
        viewModelPhoneGetGet = (viewModelPhoneGet != null) ? viewModelPhoneGet.get() : null;
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        // read viewModel.address.get()
        viewModelAddressGetGet = (viewModelAddressGet != null) ? viewModelAddressGet.get() : null;
    }
    // The address goes into titleText, the phone into subtitleText and the display name into
    // valueText.
    if ((dirtyFlags & 0x1cL) != 0) {
      TextViewBindingAdapter.setText(this.titleText, viewModelAddressGetGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleText, viewModelPhoneGetGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      TextViewBindingAdapter.setText(this.valueText, viewModelDisplayNameGetGet);
    }
  }
  @Override
  public final void setViewModel(ProviderItem ViewModel) {
    // No registration happens here; the new model's fields are registered on the next
    // executeBindings, which bit 0x8 forces for all three.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(65);
    super.x();
  }

}
