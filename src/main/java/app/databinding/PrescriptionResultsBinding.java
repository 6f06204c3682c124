/*
 * Binds a prescription search result screen: the drug name, a price container shown only when a
 * prescription exists, and two views whose visibility flips on whether the pricing result list is
 * empty. Three SearchViewModel observables (results, prescription and drug) are registered in
 * slots 0 to 2, and each change reaches u, which sets its own dirty bit. executeBindings takes the
 * mask and recomputes only the groups whose own bit, the view-model bit 0x8 or the full-refresh
 * bit 0x10 is set, re-registering each observable it reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import search.SearchViewModel;
import app.format.DateFormats;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zenrador.fismobile.repository.model.drugs.Drug;
import com.zenrador.fismobile.repository.model.drugs.DrugPricing;
import com.zenrador.fismobile.repository.model.drugs.Prescription;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.tds.fismobile.R;

import java.util.List;

public final class PrescriptionResultsBinding extends ListWithButtonBinding   {

    // Views that have an id but no binding expression, mapped to their binding slot.
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Bits: 0x1 results, 0x2 prescription, 0x4 drug name, 0x8 view model, 0x10 full refresh. The
     * masks 0x19, 0x1a and 0x1c each join one observable bit with the last two.
     */
    public long dirtyBits = -1L;
    public final LinearLayout emptyContainer;
    public final TextView drugNameView;
    public final HorizontalLabeledContainerView priceContainer;
    public final TextView priceView;

    static {
        // Slots 6 and 7 hold the rxcard button and the results list. The base also receives slot
        // 5, the empty text, in the order button, text, list.
        VIEWS_WITH_IDS.put(R.id.rxcard_button, 6);
        VIEWS_WITH_IDS.put(R.id.results_list, 7);
    }

    public PrescriptionResultsBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }

    private PrescriptionResultsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (Button) bindings[6], (TextView) bindings[5], (RecyclerView) bindings[7], bindingComponent);
        ((TitledLinearLayout) bindings[0]).setTag(null);
        this.emptyContainer = (LinearLayout) bindings[1];
        this.emptyContainer.setTag(null);
        this.drugNameView = (TextView) bindings[2];
        this.drugNameView.setTag(null);
        this.priceContainer = (HorizontalLabeledContainerView) bindings[3];
        this.priceContainer.setTag(null);
        this.priceView = (TextView) bindings[4];
        this.priceView.setTag(null);
        // emptyText is the base's field for slot 5, and its tag is cleared like those of the views
        // bound here.
        this.emptyText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(SearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Setting 0x8 makes the next pass recompute all three groups, since every group mask
            // includes it.
            this.dirtyBits |= 0x8L;
        }
        notifyPropertyChanged(86);
        requestRebind();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                // These slot numbers match the updateRegistration calls in executeBindings: 0
                // results, 1 prescription, 2 drug.
                return onChangeViewModelPrices((ObservableField<List<DrugPricing>>) object, fieldId);
            case 1 :
                return onChangeViewModelPrescription((ObservableField<Prescription>) object, fieldId);
            case 2 :
                return onChangeViewModelDrug((ObservableField<Drug>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPrices(ObservableField<List<DrugPricing>> ViewModelPrices, int fieldId) {
        // Only a whole-value change (field id 0, as ObservableField.set reports it) marks the
        // results dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyBits |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPrescription(ObservableField<Prescription> ViewModelPrescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyBits |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDrug(ObservableField<Drug> ViewModelDrug, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyBits |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyBits;
            this.dirtyBits = 0;
        }
        ObservableField<List<DrugPricing>> ViewModelPrices = null;
        List<DrugPricing> ViewModelPricesGet = null;
        boolean viewModelPricesEmpty = false;
        ObservableField<Drug> ViewModelDrug = null;
        int emptyViewEmptyingContainerVISIBLEViewGONE = 0;
        int emptyViewEmptyingContainerVISIBLEViewGONE1 = 0;
        ObservableField<Prescription> ViewModelPrescription = null;
        Drug ViewModelDrugGet = null;
        String priceContainerPrescriptionGetPrice = null;
        int priceContainerPrescriptionNULLPriceContainerGONEPriceConta = 0;
        Double pricingPrice = null;
        Prescription pricingPrescription = null;
        String drugNameViewDrugName = null;
        SearchViewModel VMErrorsErrors = viewModel;

        // All work is skipped when none of the five input bits is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                if (VMErrorsErrors != null) {
                    ViewModelPrices = VMErrorsErrors.getResults();
                }
                updateRegistration(0, ViewModelPrices);


                // A null observable or a null list counts as not empty.
                ViewModelPricesGet = ViewModelPrices != null ? ViewModelPrices.get() : null;
                viewModelPricesEmpty = (ViewModelPricesGet != null) ? ViewModelPricesGet.isEmpty() : false;
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelPricesEmpty) {
                        dirtyFlags |= 0x100L | 0x400L;
                    } else {
                        dirtyFlags |= 0x80L | 0x200L;
                    }
                }

                // Example: an empty list gives emptyContainer GONE and emptyText VISIBLE; a list
                // with entries, or no list at all, gives the reverse.
                emptyViewEmptyingContainerVISIBLEViewGONE = viewModelPricesEmpty ? View.GONE : View.VISIBLE;
                emptyViewEmptyingContainerVISIBLEViewGONE1 = viewModelPricesEmpty ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (VMErrorsErrors != null) {
                    ViewModelPrescription = VMErrorsErrors.getPrescription();
                }
                // Registering the current observable, even a null one, replaces what slot 1
                // watched before, so the binding follows the new view model's prescription.
                updateRegistration(1, ViewModelPrescription);


                pricingPrescription = ViewModelPrescription != null ? ViewModelPrescription.get() : null;
                pricingPrice = pricingPrescription != null ? pricingPrescription.getPrice() : null;

                // Without a prescription the whole price container is hidden, but its price text
                // is still set from a null price.
                priceContainerPrescriptionNULLPriceContainerGONEPriceConta = (pricingPrescription == null) ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x1aL) != 0) {
                    if ((pricingPrescription == null) ? true : false) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // DateFormats.formatCurrency receives the price, which is null when there is no
                // prescription.
                priceContainerPrescriptionGetPrice = DateFormats.formatCurrency(pricingPrice);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (VMErrorsErrors != null) {
                    ViewModelDrug = VMErrorsErrors.getDrugName();
                }
                updateRegistration(2, ViewModelDrug);


                ViewModelDrugGet = ViewModelDrug != null ? ViewModelDrug.get() : null;
                // A missing drug leaves the name view with null text.
                drugNameViewDrugName = ViewModelDrugGet != null ? ViewModelDrugGet.getDrugName() : null;
            }
        }
        // Views are written only for groups whose bits were set, so a change to one observable
        // leaves the other groups' views untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            this.emptyContainer.setVisibility(emptyViewEmptyingContainerVISIBLEViewGONE);
            this.emptyText.setVisibility(emptyViewEmptyingContainerVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.drugNameView, drugNameViewDrugName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.priceContainer.setVisibility(priceContainerPrescriptionNULLPriceContainerGONEPriceConta);
            TextViewBindingAdapter.setText(this.priceView, priceContainerPrescriptionGetPrice);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full refresh overwrites the mask with 0x10, which every group mask includes.
            this.dirtyBits = 0x10L;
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
}
