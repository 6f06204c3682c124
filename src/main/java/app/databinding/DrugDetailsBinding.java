/*
 * Binds a prescription's drug details to a detail screen: drug name, strength, package quantity,
 * price, days and prescriber name, plus three buttons handed to the ButtonBarBinding base. The
 * constructor takes the view array from mapBindings, clears the view tags and queues a first bind
 * through invalidateAll. setViewModel marks bit 0x1 and requests a rebind. executeBindings then
 * reads and clears the mask under the lock and, when 0x1 or the full-refresh bit 0x2 is set,
 * recomputes every text. No observable is watched, so only setViewModel or invalidateAll cause
 * updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.math.MathKt;
import app.zenvilio.ButtonBarViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zenrador.fismobile.repository.model.drugs.Drug;
import com.zenrador.fismobile.repository.model.drugs.Prescription;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.tds.fismobile.R;

public final class DrugDetailsBinding extends ButtonBarBinding   {

    // Views that have an id but no binding expression, mapped to their binding slot.
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Pending-change mask guarded by this object's lock: 0x1 means the view model was replaced and
     * 0x2 means a full refresh. The constructor's invalidateAll call overwrites the initial -1
     * with 0x2.
     */
    public long dirtyBits = -1L;
    public final HorizontalLabeledContainerView drugLabel;
    public final TextView strengthView;
    public final TextView quantityView;
    public final TextView priceView;
    public final TextView daysView;
    public final TextView prescriberView;

    static {
        // Slots 7 to 9 hold the edit, search and delete buttons, and the constructor passes them
        // to the base in the order 9, 8, 7.
        VIEWS_WITH_IDS.put(R.id.edit_button, 7);
        VIEWS_WITH_IDS.put(R.id.drug_search_button, 8);
        VIEWS_WITH_IDS.put(R.id.delete_button, 9);
    }

    public DrugDetailsBinding(View root, DataBindingComponent bindingComponent) {
        // Ten slots: slot 0 is the layout root, slots 1 to 6 are the bound views and slots 7 to 9
        // are the id-only buttons listed above.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEWS_WITH_IDS));
    }

    private DrugDetailsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[9], (Button) bindings[8], (Button) bindings[7]);
        ((TitledLinearLayout) bindings[0]).setTag(null);
        this.drugLabel = (HorizontalLabeledContainerView) bindings[1];
        this.drugLabel.setTag(null);
        this.strengthView = (TextView) bindings[2];
        this.strengthView.setTag(null);
        this.quantityView = (TextView) bindings[3];
        this.quantityView.setTag(null);
        this.priceView = (TextView) bindings[4];
        this.priceView.setTag(null);
        this.daysView = (TextView) bindings[5];
        this.daysView.setTag(null);
        this.prescriberView = (TextView) bindings[6];
        this.prescriberView.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be found later from the
        // view. The invalidateAll call that follows queues the first bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(ButtonBarViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // mask, so a change cannot be lost between the two.
            this.dirtyBits |= 0x1L;
        }
        notifyPropertyChanged(86);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the mask in one locked step keeps any change marked during the
            // view updates for the next pass.
            dirtyFlags = this.dirtyBits;
            this.dirtyBits = 0;
        }
        ButtonBarViewModel VM = viewModel;
        String drugLabelDrugName = null;
        String drugDetailsQuantityFormatFormat = null;
        String priceViewResourcesGetStringRCurrencyFullFormatDrugPrice = null;

        int daysViewJavaLangStringInTValueOfPrescriptionDays = 0;
        Drug drug = null;
        int PrescriptionDays = 0;
        Prescription pVM = null;
        String drugStrength = null;
        Double drugPrice = null;
        double priceViewResourcesGetStringRCurrencyFullFormatDrugPrice1 = 0;
        Integer drugDays = null;
        String vMService = null;

        // With a null view model every value keeps its default. The name, strength and prescriber
        // get null text, and both quantity and days show "0".
        if ((dirtyFlags & 0x3L) != 0) {

            if (VM != null) {
                pVM = VM.prescription;
                // The prescriber is the full user name from the view model's service user info.
                // The prescription is read only when a view model is present.
                vMService = VM.getService().getUserInfo().fullUserName();
            }
            if (pVM != null) {
                drug = pVM.getDrug();
                drugPrice = pVM.getPrice();
                drugDays = pVM.getDays();
            }
            if (drug != null) {
                drugLabelDrugName = drug.getDrugName();
                drugStrength = drug.getStrength();
            }
            double drugPackageSize = 0;
            if (drug != null) {
                Double drugPackageSizeGet = drug.getPackageSize();

                // A missing package size counts as 0.0 and then shows as "0".
                drugPackageSize = drugPackageSizeGet != null ? drugPackageSizeGet : 0.0;
            }
            // Whole package sizes are shown without decimals.
            boolean isWholeNumber = ((drugPackageSize) % (1)) == (0d);

            if (isWholeNumber) {
                // For example, a package size of 30.0 becomes "30".
                drugDetailsQuantityFormatFormat = String.valueOf(MathKt.roundToInt(drugPackageSize));
            } else {
                priceViewResourcesGetStringRCurrencyFullFormatDrugPrice1 = drugPackageSize;
                // For example, 2.5 becomes "2.50". String.format uses the default locale, so the
                // decimal separator follows it.
                drugDetailsQuantityFormatFormat = String.format("%.2f", priceViewResourcesGetStringRCurrencyFullFormatDrugPrice1);
            }

            // The price goes through the currency_full_format string resource, read from the price
            // view's resources.
            priceViewResourcesGetStringRCurrencyFullFormatDrugPrice = priceView.getResources().getString(R.string.currency_full_format, drugPrice);


            PrescriptionDays = drugDays != null ? drugDays : 0;

            daysViewJavaLangStringInTValueOfPrescriptionDays = PrescriptionDays;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.drugLabel.setLabel(drugLabelDrugName);
            TextViewBindingAdapter.setText(this.strengthView, drugStrength);
            TextViewBindingAdapter.setText(this.quantityView, drugDetailsQuantityFormatFormat);
            TextViewBindingAdapter.setText(this.priceView, priceViewResourcesGetStringRCurrencyFullFormatDrugPrice);
            TextViewBindingAdapter.setText(this.daysView, String.valueOf(daysViewJavaLangStringInTValueOfPrescriptionDays));
            TextViewBindingAdapter.setText(this.prescriberView, vMService);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The mask is overwritten rather than ORed, because a full refresh recomputes every
            // value anyway.
            this.dirtyBits = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        // No observable is registered, so there is never a field change to handle, and the method
        // reports none.
        return false;
    }
}
