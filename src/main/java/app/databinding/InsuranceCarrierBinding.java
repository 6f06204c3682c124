/*
 * Shows the carrier selected in an InsuranceSearchViewModel: the carrier name goes in confirmText,
 * and the display name or a fallback string goes in skipText. setOnboardingItem marks bit 0x2, a
 * change to selectedCarrier reaches u and marks 0x1, and n sets 0x4. In every case e snapshots and
 * clears the flags under the lock, then re-registers slot 0 against the current selectedCarrier
 * field. It then reads the carrier and writes both texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.insurance.search.InsuranceSearchViewModel;

import com.zenrador.fismobile.repository.model.quanotix.InsuranceCarrier;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.tds.fismobile.R;

public final class InsuranceCarrierBinding extends OnboardingBinding2  {

    /**
     * Only the confirm and skip views are found by id; slot 0 is the root and slots 1 and 2 are
     * mapped without ids, giving five slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm_button, 3);
        sViewsWithIds.put(R.id.skip_button, 4);
    }
    // Dirty bits: 0x1 selectedCarrier, 0x2 view model, 0x4 full rebind
    public long mDirtyFlags = -1L;
    /**
     * Kept here because the superclass takes no fields for these two text views.
     */
    public final TextView confirmText;
    public final TextView skipText;

    public InsuranceCarrierBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding
                .mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private InsuranceCarrierBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root
                , (Button) bindings[3]
                , (OnboardingSkipButtonView) bindings[4]
                , (TitledLinearLayout) bindings[0]
                , bindingComponent );
        // Each bound view's tag is cleared once the view has been mapped.
        this.confirmText = (TextView) bindings[1];
        this.confirmText.setTag(null);
        this.skipText = (TextView) bindings[2];
        this.skipText.setTag(null);
        this.titleLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        n();
    }
    /**
     * Bit 0x4 alone makes e take every branch, since each one tests mask 0x7.
     */
    @Override
    public final void n() {
        synchronized(this)
        {
            mDirtyFlags = 0x4L;
        }
        x();
    }
    @Override
    public final boolean l() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * localFieldId 0 is the slot that e registers selectedCarrier into; any other id returns
     * false.
     */
    @Override
    public final boolean u(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedCarrier((ObservableField<InsuranceCarrier>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals that the whole field value changed; any other id is ignored.
     */
    private boolean onChangeVmSelectedCarrier(ObservableField<InsuranceCarrier> VmSelectedCarrier, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Stores the view model without reading it; e picks up its selectedCarrier on the next pass.
     */
    @Override
    public final void setOnboardingItem(InsuranceSearchViewModel OnboardingItem) {
        this.viewModel = OnboardingItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        x();
    }
    @Override
    public final void e() {
        // The flags are copied and cleared inside one lock, so a change that arrives during the
        // pass sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InsuranceCarrier vmSelectedCarrierGet = null;
        String skipTextAndroidStringInsuranceProviderNoPlanSkipTextGetResourcesGetStringR_string_insurance_provider_no_plan = null;
        InsuranceSearchViewModel viewModel = this.viewModel;
        ObservableField<InsuranceCarrier> vmSelectedCarrier = null;
        String vmSelectedCarrierGetDisplayName = null;
        String vmSelectedCarrierGetCarrierName = null;
        boolean vmSelectedCarrierGetDisplayNameNull = false;

        // 0x7 covers all three bits, so any cause leads to a full recompute; flags of 0x1 from a
        // carrier change pass this test just as 0x4 from n does.
        if ((dirtyFlags & 0x7L) != 0) {


                // A null view model leaves the field null, and registering null drops the listener
                // from an earlier view model.
                if (viewModel != null) {
                    // read vm.selectedCarrier
                    vmSelectedCarrier = viewModel.selectedCarrier;
                }
                updateRegistration(0, vmSelectedCarrier);


                if (vmSelectedCarrier != null) {
                    // read vm.selectedCarrier.get()
                    vmSelectedCarrierGet = vmSelectedCarrier.get();
                }


                // With no carrier both names stay null, so confirmText gets null text and skipText
                // falls back to the string resource.
                if (vmSelectedCarrierGet != null) {
                    // read vm.selectedCarrier.get().displayName
                    vmSelectedCarrierGetDisplayName = vmSelectedCarrierGet.getDisplayName();
                    // read vm.selectedCarrier.get().carrierName
                    vmSelectedCarrierGetCarrierName = vmSelectedCarrierGet.getCarrierName();
                }


                // read vm.selectedCarrier.get().displayName == null
                vmSelectedCarrierGetDisplayNameNull = (vmSelectedCarrierGetDisplayName) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(vmSelectedCarrierGetDisplayNameNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.confirmText, vmSelectedCarrierGetCarrierName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A carrier whose display name is null shows R.string.insurance_provider_no_plan; a
            // carrier with a display name shows that name.
            if (vmSelectedCarrierGetDisplayNameNull) {
                skipTextAndroidStringInsuranceProviderNoPlanSkipTextGetResourcesGetStringR_string_insurance_provider_no_plan = this.skipText.getResources().getString(R.string.insurance_provider_no_plan);
            } else {
                skipTextAndroidStringInsuranceProviderNoPlanSkipTextGetResourcesGetStringR_string_insurance_provider_no_plan = vmSelectedCarrierGetDisplayName;
            }
            TextViewBindingAdapter.setText(this.skipText, skipTextAndroidStringInsuranceProviderNoPlanSkipTextGetResourcesGetStringR_string_insurance_provider_no_plan);
        }
    }
}
