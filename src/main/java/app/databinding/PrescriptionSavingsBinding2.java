/*
 * Turns a SavingsModel into the text and visibility of a prescription savings screen: the saving
 * option picks which sections and tables show, and the model's drugs, pharmacies and prices fill
 * them. setViewModel stores the model and sets a dirty bit. executeBindings later copies and
 * clears the bits, derives every display value and writes the views in one pass, using extra bits
 * on its local copy to record which branch was taken.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import org.threeten.bp.format.DateTimeFormatter;
import app.format.DateFormats;
import app.prescription.viewmodel.SavingsModel;
import app.savings.PrescriptionSavingOptionsKt;
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionDrug;
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionPharmacy;
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionSavingOption;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.prescriptionsavings.DrugTableView;
import com.zenrador.fismobile.view.prescriptionsavings.PharmacyTableView;
import kotlin.collections.CollectionsKt;
import com.tds.fismobile.R;

public final class PrescriptionSavingsBinding2 extends PharmacyTableBinding2 {

    /**
     * Maps two layout view ids to fixed slots of the 17-slot array that mapBindings fills: 15 for
     * the hint and 16 for the button.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public final TextView cardLabel;

    public final TextView cardSavingsLabel;

    public final LinearLayout cardSection;

    public final TextView cardValue;

    public final DrugTableView drugTable;

    public final TextView brandLabel;

    public final TextView genericLabel;

    public final DrugTableView genericDrugTable;

    public final TextView newPriceText;

    public final LinearLayout pharmacySection;

    public final TextView pharmacyLabel;

    public final TextView totalSavingsText;

    /**
     * Bit 1 means a model was set and bit 2 means a full invalidate; either one triggers a full
     * rebind. The constructor's invalidateAll replaces the initial -1 with 2.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.prescription_savings_hint, 15);
        VIEW_IDS.put(R.id.prescription_savings_goodbuyrx_button, 16);
    }

    public PrescriptionSavingsBinding2(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, VIEW_IDS));
    }

    private PrescriptionSavingsBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 13 and 14 hold the two pharmacy tables, and the button and hint come from the
        // id-mapped slots 16 and 15.
        super(bindingComponent, view, (PharmacyTableView) bindings[13], (PharmacyTableView) bindings[14],
                (Button) bindings[16], (TextView) bindings[15], null);
        firstTable.setTag(null);
        ((TitledLinearLayout) bindings[0]).setTag(null);
        cardSavingsLabel = (TextView) bindings[1];
        cardSavingsLabel.setTag(null);
        totalSavingsText = (TextView) bindings[10];
        totalSavingsText.setTag(null);
        drugTable = (DrugTableView) bindings[11];
        drugTable.setTag(null);
        genericDrugTable = (DrugTableView) bindings[12];
        genericDrugTable.setTag(null);
        cardSection = (LinearLayout) bindings[2];
        cardSection.setTag(null);
        cardLabel = (TextView) bindings[3];
        cardLabel.setTag(null);
        cardValue = (TextView) bindings[4];
        cardValue.setTag(null);
        newPriceText = (TextView) bindings[5];
        newPriceText.setTag(null);
        pharmacySection = (LinearLayout) bindings[6];
        pharmacySection.setTag(null);
        genericLabel = (TextView) bindings[7];
        genericLabel.setTag(null);
        brandLabel = (TextView) bindings[8];
        brandLabel.setTag(null);
        pharmacyLabel = (TextView) bindings[9];
        pharmacyLabel.setTag(null);
        secondTable.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Schedules a first pass before any model is set. With a null model, both pharmacy tables
        // and both drug tables end up hidden, and most amount texts come from 0.0.
        invalidateAll();
    }

    @Override
    public final void setViewModel(SavingsModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        SavingsModel model = viewModel;
        // Bits 1 and 2 both mean the model must be re-read. dirty & 3 keeps this value for the
        // whole method, because only higher bits are added to dirty below.
        long modelDirty = dirty & 3L;
        double currentDrugCost = 0.0;
        int showCurrentDrug = 1;
        int goneVisibility = 8;
        PrescriptionPharmacy currentPharmacy;
        PrescriptionDrug genericDrug;
        PrescriptionDrug currentDrug;
        boolean isCardOption;
        int noCurrentDrug;
        String newPriceStr;
        String annualSavingsStr;
        String longTermSavingsStr;
        int nonCardVisibility;
        String drugDescription;
        PrescriptionPharmacy newPharmacy;
        int firstTableVisibility;
        int secondTableVisibility;
        String yearlyCostStr;
        if (modelDirty != 0L) {
            PrescriptionSavingOption savingOption;
            double yearlyCost;
            double newPrice;
            double annualSavings;
            double longTermSavings;
            // A null model gives zero amounts, null drugs and pharmacies, and a null option, which
            // matches none of the option lists below.
            if (model != null) {
                savingOption = model.savingsOption;
                currentPharmacy = model.currentPharmacy;
                newPharmacy = model.newPharmacy;
                genericDrug = model.genericDrug;
                currentDrug = model.currentDrug;
                PrescriptionDrug drug;
                // Yearly cost uses the current drug if present, else the generic one. For example,
                // 12 drugs per year at a new price of 10.0 gives 120.0, and with neither drug the
                // cost is 0.0.
                if (currentDrug == null) {
                    drug = genericDrug;
                } else {
                    drug = currentDrug;
                }
                yearlyCost = drug != null ? drug.getDrugsPerYear() * model.newPrice : 0.0;
                newPrice = model.newPrice;
                annualSavings = model.annualSavings();
                double yearlySavings = model.annualSavings();
                longTermSavings = yearlySavings;
                // Projects the yearly savings over 20 years, compounding at 7%
                for (int year = 1; year < 20; year++) {
                    // Each pass grows the balance by 7% and adds another year's savings, so after
                    // 19 passes the result is S times (1.07^20 - 1) / 0.07, about 41 times S.
                    // Savings of 100 a year end near 4,099.55.
                    longTermSavings = longTermSavings * 1.07 + yearlySavings;
                }
                drugDescription = model.describeDrug();
            } else {
                newPrice = 0.0;
                yearlyCost = 0.0;
                annualSavings = 0.0;
                longTermSavings = 0.0;
                drugDescription = null;
                genericDrug = null;
                currentDrug = null;
                savingOption = null;
                currentPharmacy = null;
                newPharmacy = null;
            }
            // CARD, CARD_AND_GENERIC and CARD_AND_GENERIC_AND_PHARMACIES count as card options.
            // CARD, CARD_AND_PHARMACIES and CARD_AND_GENERIC show the second table, and
            // CARD_AND_PHARMACIES and CARD_AND_GENERIC_AND_PHARMACIES show the first table. A null
            // option is in no list.
            PrescriptionSavingOption[] secondTableOptions = new PrescriptionSavingOption[3];
            PrescriptionSavingOption[] cardOptions = new PrescriptionSavingOption[3];
            PrescriptionSavingOption card = cardOptions[0] = PrescriptionSavingOption.CARD;
            PrescriptionSavingOption cardAndGeneric = cardOptions[1] = PrescriptionSavingOption.CARD_AND_GENERIC;
            PrescriptionSavingOption cardGenericAndPharmacies = cardOptions[2] = PrescriptionSavingOption.CARD_AND_GENERIC_AND_PHARMACIES;
            secondTableOptions[0] = card;
            isCardOption = CollectionsKt.listOf(cardOptions).contains(savingOption);
            // cardAndPharmacies is captured here for the pharmacy list below, so this line must
            // stay above that list.
            PrescriptionSavingOption cardAndPharmacies = secondTableOptions[1] = PrescriptionSavingOption.CARD_AND_PHARMACIES;
            secondTableOptions[2] = cardAndGeneric;
            boolean showsSecondTable = CollectionsKt.listOf(secondTableOptions).contains(savingOption);
            boolean isPharmacyOption = CollectionsKt.listOf(new PrescriptionSavingOption[]{cardAndPharmacies,
                    cardGenericAndPharmacies}).contains(savingOption);
            // noCurrentDrug is 1 when there is no current drug; it decides whether the shown cost
            // and price come from the generic drug or the current drug.
            if (currentDrug == null) {
                noCurrentDrug = 1;
            } else {
                noCurrentDrug = 0;
            }
            DateTimeFormatter formatter = DateFormats.shortMonthFormatter;
            yearlyCostStr = DateFormats.formatCurrency(yearlyCost);
            newPriceStr = DateFormats.formatCurrency(newPrice);
            annualSavingsStr = DateFormats.formatCurrency(annualSavings);
            longTermSavingsStr = DateFormats.formatCurrency(longTermSavings);
            // Records the branch in high bits of the local copy: card options add 0x20, 0x8000 and
            // 0x80000, and other options add 0x10, 0x4000 and 0x40000. Bits 0x20 and 0x80000 later
            // gate the current and generic drug tables.
            if (modelDirty != 0L) {
                if (isCardOption) {
                    dirty = dirty | 0x20L | 0x8000L | 0x80000L;
                } else {
                    dirty = dirty | 0x10L | 0x4000L | 0x40000L;
                }
            }
            if ((dirty & 3L) != 0L) {
                dirty |= showsSecondTable ? 8192L : 4096L;
            }
            if ((dirty & 3L) != 0L) {
                dirty |= isPharmacyOption ? 128L : 64L;
            }
            // With no current drug, bits 8 and 131072 (0x20000) ask for the generic drug's cost
            // and price; otherwise bits 4 and 65536 (0x10000) ask for the current drug's.
            if ((dirty & 3L) != 0L) {
                long updated;
                long priceFlag;
                if (noCurrentDrug != 0) {
                    updated = dirty | 8L;
                    priceFlag = 131072L;
                } else {
                    updated = dirty | 4L;
                    priceFlag = 65536L;
                }
                dirty = updated | priceFlag;
            }
            // Visibility 8 is View.GONE and 0 is View.VISIBLE; card options hide cardSection and
            // pharmacySection.
            if (isCardOption) {
                nonCardVisibility = 8;
            } else {
                nonCardVisibility = 0;
            }
            if (showsSecondTable) {
                secondTableVisibility = 0;
            } else {
                secondTableVisibility = 8;
            }
            if (isPharmacyOption) {
                firstTableVisibility = 0;
            } else {
                firstTableVisibility = 8;
            }
        } else {
            // With no model change these are placeholders only, because the write block at the end
            // runs only when dirty & 3 is nonzero.
            drugDescription = null;
            newPriceStr = null;
            annualSavingsStr = null;
            genericDrug = null;
            currentDrug = null;
            yearlyCostStr = null;
            currentPharmacy = null;
            longTermSavingsStr = null;
            newPharmacy = null;
            secondTableVisibility = 0;
            noCurrentDrug = 0;
            nonCardVisibility = 0;
            isCardOption = false;
            firstTableVisibility = 0;
        }
        // Each value here is computed only if its bit was set above, and is otherwise 0.0; a null
        // drug also gives a price of 0.0.
        double displayedCost = (dirty & 8L) != 0L ? PrescriptionSavingOptionsKt.getCost(genericDrug) : 0.0;
        int showGenericDrug;
        // The generic table may show only for a card option (bit 0x80000) that has a generic drug.
        if ((dirty & 0x80000L) != 0L && genericDrug != null) {
            showGenericDrug = 1;
        } else {
            showGenericDrug = 0;
        }
        double displayedPrice = (dirty & 0x20000L) != 0L && genericDrug != null ? genericDrug.getPrice() : 0.0;
        double currentDrugPrice = (dirty & 0x10000L) != 0L && currentDrug != null ? currentDrug.getPrice() : 0.0;
        if ((dirty & 4L) != 0L) {
            currentDrugCost = PrescriptionSavingOptionsKt.getCost(currentDrug);
        }
        // showCurrentDrug started as 1 and is cleared unless a card option (bit 0x20) has a
        // current drug.
        if ((dirty & 0x20L) == 0L || currentDrug == null) {
            showCurrentDrug = 0;
        }
        long bindDirty = dirty & 3L;
        String priceStr;
        int currentTableVisibility;
        int genericTableVisibility;
        String costStr;
        // Prefers the current drug's cost and price, else keeps the generic drug's, and non-card
        // options hide both drug tables. For example, CARD with both drugs shows both tables
        // priced from the current drug, while CARD_AND_PHARMACIES hides them.
        if (bindDirty != 0L) {
            if (noCurrentDrug == 0) {
                displayedCost = currentDrugCost;
            }
            if (!isCardOption) {
                showCurrentDrug = 0;
            }
            if (noCurrentDrug == 0) {
                displayedPrice = currentDrugPrice;
            }
            if (!isCardOption) {
                showGenericDrug = 0;
            }
            if (bindDirty != 0L) {
                dirty |= showCurrentDrug != 0 ? 2048L : 1024L;
            }
            if ((dirty & 3L) != 0L) {
                dirty |= showGenericDrug != 0 ? 512L : 256L;
            }
            DateTimeFormatter formatter = DateFormats.shortMonthFormatter;
            costStr = DateFormats.formatCurrency(displayedCost);
            currentTableVisibility = showCurrentDrug != 0 ? 0 : 8;
            priceStr = DateFormats.formatCurrency(displayedPrice);
            genericTableVisibility = showGenericDrug != 0 ? 0 : goneVisibility;
        } else {
            costStr = null;
            priceStr = null;
            currentTableVisibility = 0;
            genericTableVisibility = 0;
        }
        // Every view is written together, and only after a model change or an invalidation.
        // annualSavingsStr fills both cardSavingsLabel and pharmacyLabel, firstTable gets the
        // current pharmacy, and secondTable gets the new one.
        if ((dirty & 3L) != 0L) {
            firstTable.setVisibility(firstTableVisibility);
            firstTable.setPharmacy(currentPharmacy);
            TextViewBindingAdapter.setText(cardSavingsLabel, annualSavingsStr);
            TextViewBindingAdapter.setText(totalSavingsText, longTermSavingsStr);
            drugTable.setVisibility(currentTableVisibility);
            drugTable.setDrug(currentDrug);
            genericDrugTable.setVisibility(genericTableVisibility);
            genericDrugTable.setDrug(genericDrug);
            cardSection.setVisibility(nonCardVisibility);
            TextViewBindingAdapter.setText(cardLabel, drugDescription);
            TextViewBindingAdapter.setText(cardValue, priceStr);
            TextViewBindingAdapter.setText(newPriceText, newPriceStr);
            pharmacySection.setVisibility(nonCardVisibility);
            TextViewBindingAdapter.setText(genericLabel, costStr);
            TextViewBindingAdapter.setText(brandLabel, yearlyCostStr);
            TextViewBindingAdapter.setText(pharmacyLabel, annualSavingsStr);
            secondTable.setVisibility(secondTableVisibility);
            secondTable.setPharmacy(newPharmacy);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
