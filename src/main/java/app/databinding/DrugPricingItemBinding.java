/*
 * Fills one drug pricing row from a DrugPricing. setDrugPricing stores the item and marks bit 0
 * dirty, invalidateAll marks bit 1, and executeBindings turns either bit into formatted texts.
 * Prices go through DateFormats.formatCurrency with a fallback string, the address through
 * UiHelpers.formatAddress, the phone through UiHelpers.formatPhoneNumber, and the distance through
 * a string resource.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.core.UiHelpers;
import app.format.DateFormats;

import com.zenrador.fismobile.repository.model.drugs.DrugPricing;
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy;
import com.tds.fismobile.R;

public final class DrugPricingItemBinding extends DrugPricingBinding {

  public static final SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    // Only the divider has an id entry; the other slots come from views the layout marks for
    // binding.
    viewIndexMap.put(R.id.divider2, 7);
  }

  /**
   * Bit 0 means a new DrugPricing was set and bit 1 means invalidateAll ran; both are tested
   * together with mask 0x3. The field starts as all ones until the constructor's invalidateAll
   * sets it to 2.
   */
  public long mDirtyFlags = -1L;

  public final TextView nameView;
  public final TextView addressView;
  public final TextView brandPriceView;
  public final TextView genericPriceView;
  public final TextView distanceView;

  public DrugPricingItemBinding(View root, DataBindingComponent bindingComponent) {

    // Eight slots: slot 0 holds the row container, slots 1 to 6 hold the text views, and slot 7
    // holds the divider.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8,
        null, viewIndexMap));
  }

  private DrugPricingItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[0], (TextView) bindings[2]);
    // The divider is only cast and is not kept in a field.
    View divider = (View) bindings[7];
    this.container.setTag(null);
    this.nameView = (TextView) bindings[1];
    this.nameView.setTag(null);
    this.addressView = (TextView) bindings[3];
    this.addressView.setTag(null);
    this.brandPriceView = (TextView) bindings[4];
    this.brandPriceView.setTag(null);
    this.genericPriceView = (TextView) bindings[5];
    this.genericPriceView.setTag(null);
    this.distanceView = (TextView) bindings[6];
    this.distanceView.setTag(null);
    // priceText comes from the superclass, which was built from slot 2.
    this.priceText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setDrugPricing(DrugPricing drugPricing) {
    this.drugPricing = drugPricing;
    synchronized (this) {
      // ORs the bit in rather than assigning it, so a pending invalidateAll bit survives until the
      // next executeBindings.
      mDirtyFlags |= 1 << 0;
    }
    notifyPropertyChanged(30);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags under the lock. A setter call that lands while the views are
    // being filled then sets a fresh bit and requests another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    DrugPricing drugPricing = this.drugPricing;
    Double drugPricingGenericPrice = null;
    String drugPharmacyName = null;
    String drugPricingGenericPriceDollarFormat;
    String formatAddressDrugPricingPharmacyAddress1DrugPricingPharmacyAddress2DrugPricingPharmacyCityDrugPricingPharmacyStateDrugPricingPharmacyZipCode;
    String formatPhoneNumberDrugPricingPharmacyPhone;
    String stringFormatDrugPharmacyDistance;
    String formatDrugPricingBrandPrice;

    // Example: after invalidateAll the flags are 2, and 2 & 3 is nonzero, so every text is
    // recomputed even if no DrugPricing was ever set.
    if ((dirtyFlags & 0x3L) != 0) {
      Pharmacy drugPricingPharmacy;
      Double drugPricingBrandPrice;
      // When drugPricing is null, drugPricingPharmacy stays null, and the pharmacy values below
      // are left empty.
      if (drugPricing != null) {
        drugPricingGenericPrice = drugPricing.getGenericPrice();
        drugPricingPharmacy = drugPricing.getPharmacy();
        drugPricingBrandPrice = drugPricing.getBrandPrice();
      } else {
        drugPricingPharmacy = null;
        drugPricingBrandPrice = null;
      }

      Context genericPriceContext = getRoot().getContext();
      // When formatCurrency returns null, the generic price shows the absence string instead of a
      // blank; the brand price below follows the same rule.
      drugPricingGenericPriceDollarFormat = DateFormats.formatCurrency(drugPricingGenericPrice);
      if (drugPricingGenericPriceDollarFormat == null) {
        drugPricingGenericPriceDollarFormat = genericPriceContext.getString(R.string.drug_search_results_price_absence);
      }

      Context addressContext = getRoot().getContext();
      Resources resources = addressContext.getResources();
      // With no pharmacy the address stays null, and formatAddress is not called with missing
      // parts.
      formatAddressDrugPricingPharmacyAddress1DrugPricingPharmacyAddress2DrugPricingPharmacyCityDrugPricingPharmacyStateDrugPricingPharmacyZipCode = drugPricingPharmacy == null ? null : UiHelpers.formatAddress(resources, drugPricingPharmacy.getAddress1()
          , drugPricingPharmacy.getAddress2(), drugPricingPharmacy.getCity(), drugPricingPharmacy.getState(), drugPricingPharmacy.getZipCode());

      Context brandPriceContext = getRoot().getContext();
      formatDrugPricingBrandPrice = DateFormats.formatCurrency(drugPricingBrandPrice);
      if (formatDrugPricingBrandPrice == null) {
        formatDrugPricingBrandPrice = brandPriceContext.getString(R.string.drug_search_results_price_absence);
      }

      if (drugPricingPharmacy != null) {
      drugPharmacyName = drugPricingPharmacy.getName();
      // The distance is passed as the single format argument to the distance string resource,
      // which is read through the distance view's resources.
      Object[] distanceArgs = {drugPricingPharmacy.getDistance()};
      String drugPricingPharmacyPhone = drugPricingPharmacy.getPhone();
      stringFormatDrugPharmacyDistance = this.distanceView.getResources().getString(R.string.drug_search_results_distance_format, distanceArgs);
      formatPhoneNumberDrugPricingPharmacyPhone = UiHelpers.formatPhoneNumber(drugPricingPharmacyPhone, "");
      } else {
        stringFormatDrugPharmacyDistance = null;
        formatPhoneNumberDrugPricingPharmacyPhone = null;
      }
    } else {
      // With no dirty bit every text stays null, but the setText block below is skipped by the
      // same test, so no view is touched.
      drugPricingGenericPriceDollarFormat = null;
      formatDrugPricingBrandPrice = null;
      formatAddressDrugPricingPharmacyAddress1DrugPricingPharmacyAddress2DrugPricingPharmacyCityDrugPricingPharmacyStateDrugPricingPharmacyZipCode = null;
      formatPhoneNumberDrugPricingPharmacyPhone = null;
      stringFormatDrugPharmacyDistance = null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.nameView, drugPharmacyName);
      TextViewBindingAdapter.setText(this.addressView, formatAddressDrugPricingPharmacyAddress1DrugPricingPharmacyAddress2DrugPricingPharmacyCityDrugPricingPharmacyStateDrugPricingPharmacyZipCode);
      TextViewBindingAdapter.setText(this.brandPriceView, formatDrugPricingBrandPrice);
      TextViewBindingAdapter.setText(this.genericPriceView, drugPricingGenericPriceDollarFormat);
      TextViewBindingAdapter.setText(this.distanceView, stringFormatDrugPharmacyDistance);
      TextViewBindingAdapter.setText(this.priceText, formatPhoneNumberDrugPricingPharmacyPhone);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only bit 1; this separate bit is what lets a full refresh pass the 0x3 test when no
      // item is set.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId,
      Object object, int fieldId) {
    // This binding registers no observable, so there is never a field change to handle.
    return false;
  }

}
