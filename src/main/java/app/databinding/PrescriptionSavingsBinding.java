/*
 * Fills a prescription-savings screen from a SavingsModel. setViewModel stores the model and sets
 * bit 1 of dirtyFlags, and n() sets bit 2. e() snapshots and clears the flags, derives prices,
 * savings and visibilities from the model, and writes them to the views only when bit 1 or 2 was
 * pending. The PrescriptionSavingOption decides which pharmacy tables, drug tables and summary
 * containers show. The shown drug price and cost come from the current drug when there is one,
 * otherwise from the generic drug. The views come from an 18-slot array read in the constructor,
 * and part of it is passed up to PharmacyTableBinding2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.opportunity.PrescriptionDrug;
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionPharmacy;
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionSavingOption;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.prescriptionsavings.DrugTableView;
import com.zenrador.fismobile.view.prescriptionsavings.PharmacyTableView;
import kotlin.collections.CollectionsKt;
import com.tds.fismobile.R;

import app.format.DateFormats;
import app.prescription.viewmodel.SavingsModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.startup.Logger;
public final class PrescriptionSavingsBinding extends PharmacyTableBinding2 {

  /**
   * Maps three view ids to slots 15, 16 and 17 of the bindings array, which the constructor hands
   * to the superclass as two TextViews (15, 16) and a Button (17).
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public final TextView genericContainer;

  public final TextView goodRxText;

  public final TextView savingsText;

  public final TextView describeText;

  public final TextView hintText;

  public final DrugTableView drugTable;

  public final DrugTableView altDrugTable;

  /**
   * Starts with every bit set, and the constructor's n() call replaces it with 2 before any
   * binding pass. The higher bits e() sets go on a local copy and never reach this field.
   */
  public long dirtyFlags = -1L;

  public final TextView titleText;

  public final TextView genericText;

  public final TextView pharmaciesText;

  public final LinearLayout pharmacyContainer;

  public final LinearLayout cardContainer;

  static {
    VIEW_IDS.put(R.id.savings_option_text, 15);
    VIEW_IDS.put(R.id.prescription_savings_hint, 16);
    VIEW_IDS.put(R.id.prescription_savings_goodbuyrx_button, 17);
  }

  public PrescriptionSavingsBinding(View root, androidx.databinding.DataBindingComponent component) {
    // mapBindings fills 18 slots from the root's view tree, using VIEW_IDS for slots 15 to 17.
    this(component, root, ViewDataBinding.mapBindings(component, root, 18, null, VIEW_IDS));
  }

  private PrescriptionSavingsBinding(androidx.databinding.DataBindingComponent component,
                                     View root, Object[] bindings) {
    // Each slot is cast to the type its view must have, so a layout change that moves a view to
    // another slot fails here with ClassCastException.
    super(component, root, (PharmacyTableView) bindings[13], (PharmacyTableView) bindings[14], (Button) bindings[17], (TextView) bindings[16], (TextView) bindings[15]);
    // Each bound view's tag is cleared once its slot is read, and the root is then tagged with
    // this binding under R.id.dataBinding.
    this.firstTable.setTag(null);
    ((TitledLinearLayout) bindings[0]).setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    this.savingsText = (TextView) bindings[10];
    this.savingsText.setTag(null);
    this.drugTable = (DrugTableView) bindings[11];
    this.drugTable.setTag(null);
    this.altDrugTable = (DrugTableView) bindings[12];
    this.altDrugTable.setTag(null);
    this.hintText = (TextView) bindings[2];
    this.hintText.setTag(null);
    this.goodRxText = (TextView) bindings[3];
    this.goodRxText.setTag(null);
    this.pharmacyContainer = (LinearLayout) bindings[4];
    this.pharmacyContainer.setTag(null);
    this.describeText = (TextView) bindings[5];
    this.describeText.setTag(null);
    this.genericText = (TextView) bindings[6];
    this.genericText.setTag(null);
    this.pharmaciesText = (TextView) bindings[7];
    this.pharmaciesText.setTag(null);
    this.cardContainer = (LinearLayout) bindings[8];
    this.cardContainer.setTag(null);
    this.genericContainer = (TextView) bindings[9];
    this.genericContainer.setTag(null);
    this.secondTable.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets bit 2 so the first e() pass writes every view even before a model is set; with a null
    // model the tables are hidden and the summary containers are visible.
    n();
  }

  @Override
  public void setViewModel(SavingsModel viewModel) {
    this.viewModel = viewModel;
    // The flag update is locked because e() reads and clears the field under the same lock, so a
    // model set during a pass leaves bit 1 pending for the next pass.
    synchronized(this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(53);
    x();
  }

  @Override
  public void e() {
    long dirtyFlags;
    // Snapshot and clear happen in one locked step, so bits set while this pass runs are kept for
    // the next one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    SavingsModel viewModel = this.viewModel;
    // Mask 3 covers bit 1 (model set) and bit 2 (full refresh); with neither set, nothing below
    // touches the views.
    long modelDirty = dirtyFlags & 3L;
    double currentDrugCost = 0.0;
    boolean showCurrentDrug = true;
    PrescriptionPharmacy currentPharmacy;
    PrescriptionDrug genericDrug;
    PrescriptionDrug currentDrug;
    boolean showsDrugTables;
    boolean noCurrentDrug;
    String yearlyPriceText;
    String newPriceText;
    String annualSavingsText;
    String projectedSavingsText;
    int summaryVisibility;
    String description;
    PrescriptionPharmacy newPharmacy;
    int firstTableVisibility;
    int secondTableVisibility;
    if (modelDirty != 0L) {
      PrescriptionSavingOption savingsOption;
      double yearlyPrice;
      double newPrice;
      double annualSavings;
      double projectedSavings;
      if (viewModel != null) {
        savingsOption = viewModel.savingsOption;
        currentPharmacy = viewModel.currentPharmacy;
        newPharmacy = viewModel.newPharmacy;
        genericDrug = viewModel.genericDrug;
        currentDrug = viewModel.currentDrug;
        PrescriptionDrug drug;
        // The current drug is preferred for the yearly price and the generic one is the fallback.
        // For example, 12 drugs per year at a newPrice of 10.0 gives 120.0, and with neither drug
        // the price is 0.0.
        if (currentDrug == null) {
          drug = genericDrug;
        } else {
          drug = currentDrug;
        }
        yearlyPrice = drug != null ? drug.getDrugsPerYear() * viewModel.newPrice : 0.0;
        newPrice = viewModel.newPrice;
        annualSavings = viewModel.annualSavings();
        double yearlySavings = viewModel.annualSavings();
        projectedSavings = yearlySavings;
        // savings over twenty years, the running total growing by 7% a year
        for (int year = 1; year < 20; year++) {
          // Nineteen iterations on top of the starting value give twenty yearly terms. With
          // yearlySavings 100 the total runs 100, 207, 321.49, and so on, ending near 4099.55.
          projectedSavings = projectedSavings * 1.07 + yearlySavings;
        }
        description = viewModel.describeDrug();
      } else {
        // Without a model every amount is 0.0 and every model object is null, so all three option
        // checks below come out false.
        newPrice = 0.0;
        yearlyPrice = 0.0;
        annualSavings = 0.0;
        projectedSavings = 0.0;
        description = null;
        genericDrug = null;
        currentDrug = null;
        savingsOption = null;
        currentPharmacy = null;
        newPharmacy = null;
      }
      if (savingsOption != null) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(savingsOption, "<this>");
      }
      // A null option matches none of the three lists, since none holds null. For example, CARD
      // shows the drug tables and the second pharmacy table, CARD_AND_PHARMACIES shows both
      // pharmacy tables, and CARD_AND_GENERIC_AND_PHARMACIES shows the drug tables and the first
      // pharmacy table.
      PrescriptionSavingOption[] drugTableOptions = {
          PrescriptionSavingOption.CARD,
          PrescriptionSavingOption.CARD_AND_GENERIC,
          PrescriptionSavingOption.CARD_AND_GENERIC_AND_PHARMACIES};
      showsDrugTables = CollectionsKt.listOf(drugTableOptions).contains(savingsOption);
      PrescriptionSavingOption[] secondTableOptions = {
          PrescriptionSavingOption.CARD,
          PrescriptionSavingOption.CARD_AND_PHARMACIES,
          PrescriptionSavingOption.CARD_AND_GENERIC};
      boolean showsSecondTable = CollectionsKt.listOf(secondTableOptions).contains(savingsOption);
      boolean showsFirstTable = CollectionsKt.listOf(new PrescriptionSavingOption[]{
          PrescriptionSavingOption.CARD_AND_PHARMACIES,
          PrescriptionSavingOption.CARD_AND_GENERIC_AND_PHARMACIES}).contains(savingsOption);
      noCurrentDrug = currentDrug == null;
      yearlyPriceText = DateFormats.formatCurrency(yearlyPrice);
      newPriceText = DateFormats.formatCurrency(newPrice);
      annualSavingsText = DateFormats.formatCurrency(annualSavings);
      projectedSavingsText = DateFormats.formatCurrency(projectedSavings);
      // flag bits below select which drug values are read further down
      if (modelDirty != 0L) {
        if (showsDrugTables) {
          // On the local copy, 0x20 and 0x80000 later gate whether the current-drug and
          // generic-drug tables may show.
          dirtyFlags = dirtyFlags | 0x20L | 0x8000L | 0x80000L;
        } else {
          dirtyFlags = dirtyFlags | 0x10L | 0x4000L | 0x40000L;
        }
      }
      if ((dirtyFlags & 3L) != 0L) {
        dirtyFlags |= showsSecondTable ? 8192L : 4096L;
      }
      if ((dirtyFlags & 3L) != 0L) {
        dirtyFlags |= showsFirstTable ? 128L : 64L;
      }
      if ((dirtyFlags & 3L) != 0L) {
        // With no current drug, bits 8 and 0x20000 make the cost and price below come from the
        // generic drug; otherwise bits 4 and 0x10000 take them from the current drug.
        if (noCurrentDrug) {
          dirtyFlags = dirtyFlags | 8L | 131072L;
        } else {
          dirtyFlags = dirtyFlags | 4L | 65536L;
        }
      }
      // The pharmacy and card containers show exactly when drug tables are not allowed, and in
      // that case both drug tables are forced hidden below, so the two groups never show together.
      summaryVisibility = showsDrugTables ? View.GONE : View.VISIBLE;
      secondTableVisibility = showsSecondTable ? View.VISIBLE : View.GONE;
      firstTableVisibility = showsFirstTable ? View.VISIBLE : View.GONE;
    } else {
      // These placeholders never reach a view, because every setter below is gated by the same
      // mask-3 check.
      description = null;
      newPriceText = null;
      annualSavingsText = null;
      genericDrug = null;
      currentDrug = null;
      yearlyPriceText = null;
      currentPharmacy = null;
      projectedSavingsText = null;
      newPharmacy = null;
      secondTableVisibility = 0;
      noCurrentDrug = false;
      summaryVisibility = 0;
      showsDrugTables = false;
      firstTableVisibility = 0;
    }
    // The flags chosen above decide which drug's cost and price get computed; a null drug's price
    // stays 0.0.
    double drugCost = (dirtyFlags & 8L) != 0L ? Logger.annualCost(genericDrug) : 0.0;
    boolean showGenericDrug = (dirtyFlags & 0x80000L) != 0L && genericDrug != null;
    double drugPrice = (dirtyFlags & 0x20000L) != 0L && genericDrug != null ? genericDrug.getPrice() : 0.0;
    double currentDrugPrice = (dirtyFlags & 0x10000L) != 0L && currentDrug != null ? currentDrug.getPrice() : 0.0;
    if ((dirtyFlags & 4L) != 0L) {
      currentDrugCost = Logger.annualCost(currentDrug);
    }
    if ((dirtyFlags & 0x20L) == 0L || currentDrug == null) {
      showCurrentDrug = false;
    }
    long drugsDirty = dirtyFlags & 3L;
    String drugPriceText;
    int drugTableVisibility;
    int altDrugTableVisibility;
    String drugCostText;
    if (drugsDirty != 0L) {
      // A current drug overrides the generic values. For example, a generic price of 4.50 and a
      // current price of 9.00 show 9.00; with no current drug the generic 4.50 stays.
      if (!noCurrentDrug) {
        drugCost = currentDrugCost;
      }
      // When the option excludes drug tables, both drug tables are hidden even if the drugs exist.
      if (!showsDrugTables) {
        showCurrentDrug = false;
      }
      if (!noCurrentDrug) {
        drugPrice = currentDrugPrice;
      }
      if (!showsDrugTables) {
        showGenericDrug = false;
      }
      if (drugsDirty != 0L) {
        dirtyFlags |= showCurrentDrug ? 2048L : 1024L;
      }
      if ((dirtyFlags & 3L) != 0L) {
        dirtyFlags |= showGenericDrug ? 512L : 256L;
      }
      drugCostText = DateFormats.formatCurrency(drugCost);
      // drugTable shows only when drug tables are allowed and a current drug is present;
      // altDrugTable likewise needs a generic drug, so both can show at once.
      drugTableVisibility = showCurrentDrug ? View.VISIBLE : View.GONE;
      drugPriceText = DateFormats.formatCurrency(drugPrice);
      altDrugTableVisibility = showGenericDrug ? View.VISIBLE : View.GONE;
    } else {
      drugPriceText = null;
      drugCostText = null;
      drugTableVisibility = 0;
      altDrugTableVisibility = 0;
    }
    if ((dirtyFlags & 3L) != 0L) {
      // Each table gets its data even while hidden, and with no model the pharmacies and drugs
      // passed are null.
      this.firstTable.setVisibility(firstTableVisibility);
      PharmacyTableView firstTableView = this.firstTable;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstTableView, "view");
      firstTableView.setPharmacy(currentPharmacy);
      // annualSavingsText goes to both titleText and hintText.
      TextViewBindingAdapter.setText(titleText, annualSavingsText);
      TextViewBindingAdapter.setText(savingsText, yearlyPriceText);
      drugTable.setVisibility(drugTableVisibility);
      DrugTableView drugTableView = this.drugTable;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drugTableView, "view");
      drugTableView.setDrug(currentDrug);
      altDrugTable.setVisibility(altDrugTableVisibility);
      DrugTableView altDrugTableView = this.altDrugTable;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(altDrugTableView, "view");
      altDrugTableView.setDrug(genericDrug);
      TextViewBindingAdapter.setText(hintText, annualSavingsText);
      TextViewBindingAdapter.setText(goodRxText, projectedSavingsText);
      pharmacyContainer.setVisibility(summaryVisibility);
      TextViewBindingAdapter.setText(describeText, description);
      TextViewBindingAdapter.setText(genericText, drugPriceText);
      TextViewBindingAdapter.setText(pharmaciesText, newPriceText);
      cardContainer.setVisibility(summaryVisibility);
      TextViewBindingAdapter.setText(genericContainer, drugCostText);
      this.secondTable.setVisibility(secondTableVisibility);
      PharmacyTableView secondTableView = this.secondTable;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(secondTableView, "view");
      secondTableView.setPharmacy(newPharmacy);
    }
  }

  @Override
  public boolean l() {
    synchronized(this) {
      // Reports pending work while any bit of the field is set.
      return dirtyFlags != 0;
    }
  }

  @Override
  public void n() {
    synchronized(this) {
      // Assigns rather than ORs the flags, so only bit 2 is pending afterwards.
      dirtyFlags = 2L;
    }
    x();
  }

  @Override
  public boolean u(int localFieldId, int fieldId, Object object) {
    // No observed field is tracked here, so this path never reports a change; setViewModel and n()
    // are what mark this binding dirty.
    return false ;
  }

}
