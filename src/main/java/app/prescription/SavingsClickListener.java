/*
 * One click listener class serves two controls on the prescription savings fragment, and the
 * action code given at construction selects the behaviour. Action 0 reads the fragment view
 * model's current savings state, collects the generic drug id, the annual savings and the current
 * pharmacy's longitude and latitude, and logs an analytics event with them. It then navigates to
 * the saving card destination. Every other action code passes the new pharmacy from the same state
 * to the fragment's dialPharmacy. Each value read tolerates a missing state or sub-object and
 * passes null instead.
 */
package app.prescription;

import android.view.View;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import app.analytics.ControlEvent;
import app.analytics.PrescriptionSavingRequest;
import app.forms.UiExtensionsKt;
import app.prescription.viewmodel.SavingsModel;
import com.zenrador.fismobile.fragment.prescription.PrescriptionSavingsFragment;
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionDrug;
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionPharmacy;
import com.tds.fismobile.R;
import kotlin.jvm.internal.Intrinsics;

public final class SavingsClickListener implements View.OnClickListener {
    /**
     * 0 selects the analytics-and-navigate path, and every other value selects dialing.
     */
    public final int action;
    public final PrescriptionSavingsFragment fragment;

    public SavingsClickListener(PrescriptionSavingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String id;
        PrescriptionDrug drug;
        Double longitude;
        PrescriptionPharmacy prescriptionPharmacy;
        Double latitude;
        PrescriptionPharmacy prescriptionPharmacy2;
        switch (this.action) {
            case 0:
                PrescriptionSavingsFragment prescriptionSavingsFragment = this.fragment;
                int i = PrescriptionSavingsFragment.defaultValue;
                Intrinsics.checkNotNullParameter(prescriptionSavingsFragment, "this$0");
                AnalyticsTracker tracker = UiExtensionsKt.requireBaseActivityFromFragment(prescriptionSavingsFragment).getAnalyticsTracker();
                ControlEvent controlEvent = AnalyticsEvents.PRESCRIPTION_SAVINGS_CARD_OPENED_ALT;
                // savingsState is read again for each field, and a null state or null drug makes
                // only that field null instead of stopping the event.
                SavingsModel drugSavings = prescriptionSavingsFragment.getSavingsViewModel().savingsState.getValue();
                if (drugSavings == null || (drug = drugSavings.genericDrug) == null) {
                    id = null;
                } else {
                    id = drug.getId();
                }
                SavingsModel amountSavings = prescriptionSavingsFragment.getSavingsViewModel().savingsState.getValue();
                // annualSavings() is computed inside SavingsModel, and the value is null here only
                // when there is no state.
                Double annualSavings = amountSavings != null ? amountSavings.annualSavings() : null;
                SavingsModel longitudeSavings = prescriptionSavingsFragment.getSavingsViewModel().savingsState.getValue();
                // Longitude and latitude both come from currentPharmacy, not newPharmacy, which is
                // the pharmacy the dialing path uses.
                if (longitudeSavings == null || (prescriptionPharmacy2 = longitudeSavings.currentPharmacy) == null) {
                    longitude = null;
                } else {
                    longitude = prescriptionPharmacy2.getLongitude();
                }
                SavingsModel latitudeSavings = prescriptionSavingsFragment.getSavingsViewModel().savingsState.getValue();
                if (latitudeSavings == null || (prescriptionPharmacy = latitudeSavings.currentPharmacy) == null) {
                    latitude = null;
                } else {
                    latitude = prescriptionPharmacy.getLatitude();
                }
                // The fifth request field is always null on this path.
                tracker.trackEvent(controlEvent, new PrescriptionSavingRequest(id, annualSavings, longitude, latitude, null));
                // The event is tracked before this call, so it is sent whatever the navigation
                // helper decides to do.
                UiExtensionsKt.navigateIfNotCurrent(prescriptionSavingsFragment, R.id.goodbuy_saving_card_fragment);
                return;
            default:
                PrescriptionSavingsFragment prescriptionSavingsFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(prescriptionSavingsFragment2, "this$0");
                int i2 = PrescriptionSavingsFragment.defaultValue;
                SavingsModel pharmacySavings = prescriptionSavingsFragment2.getSavingsViewModel().savingsState.getValue();
                // With no state, dialPharmacy receives null, and how it handles that is left to
                // the fragment.
                this.fragment.dialPharmacy(pharmacySavings != null ? pharmacySavings.newPharmacy : null);
                return;
        }
    }
}
