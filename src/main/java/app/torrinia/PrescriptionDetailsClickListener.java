/*
 * Click handler for the prescription details screen whose id picks the action: id 0 asks the
 * fragment's view model to delete the shown prescription, and any other id logs the savings-check
 * analytics event and opens the drug search graph with the current prescription in the arguments
 * Bundle. Both branches reach all state only through the fragment passed to the constructor.
 */
package app.torrinia;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsTracker;
import androidx.lifecycle.ViewModelKt;
import app.forms.UiExtensionsKt;
import app.zenvilio.ButtonBarViewModel;
import app.zenvilio.DeletePrescriptionContinuation;

import com.zenrador.fismobile.fragment.zenvilio.PrescriptionDetailsFragment;
import com.zenrador.fismobile.repository.model.drugs.Prescription;
import com.tds.fismobile.R;

import java.io.Serializable;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

public final class PrescriptionDetailsClickListener implements View.OnClickListener
{
    public final int id;
    public final PrescriptionDetailsFragment fragment;

    public PrescriptionDetailsClickListener(final PrescriptionDetailsFragment prescriptionDetailsFragment, final int id) {
        this.id = id;
        this.fragment = prescriptionDetailsFragment;
    }

    @Override
    public final void onClick(final View view) {
        int id = this.id;
        PrescriptionDetailsFragment prescriptionDetailsFragment = this.fragment;
        switch (id) {
            case 0: {
                final int defaultValue = PrescriptionDetailsFragment.DEFAULT_VALUE;
                // Fails fast when the captured fragment is null.
                Intrinsics.checkNotNullParameter(prescriptionDetailsFragment, "this$0");
                final ButtonBarViewModel viewModel = prescriptionDetailsFragment.getViewModel();
                final Prescription prescription = viewModel.prescription;
                // Does nothing when the view model holds no prescription or the prescription has
                // no id.
                if (prescription != null) {
                    final String prescriptionId = prescription.getId();
                    if (prescriptionId != null) {
                        viewModel.deletePrescription(prescriptionId);
                    }
                }
                return;
            }
            default: {
                final int defaultValue = PrescriptionDetailsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(prescriptionDetailsFragment, "this$0");
                AnalyticsTracker.logEvent(UiExtensionsKt.requireBaseActivityFromFragment(prescriptionDetailsFragment).getAnalyticsTracker(), AnalyticsEvents.CHECK_PRESCRIPTION_SAVINGS_OPENED);
                // The prescription may be null here; it goes into the Bundle as is, under key
                // selectedPrescription.
                final Prescription selectedPrescription = prescriptionDetailsFragment.getViewModel().prescription;
                final Bundle bundle = new Bundle();
                // Picks the Bundle writer from Prescription's type; if the type is neither
                // Parcelable nor Serializable, nothing is stored and navigation still goes ahead
                // with an empty Bundle.
                if (Parcelable.class.isAssignableFrom(Prescription.class)) {
                    bundle.putParcelable("selectedPrescription", selectedPrescription);
                }
                else if (Serializable.class.isAssignableFrom(Prescription.class)) {
                    bundle.putSerializable("selectedPrescription", (Serializable) (Object) selectedPrescription);
                }
                UiExtensionsKt.navigateIfNotCurrent(prescriptionDetailsFragment, R.id.drug_search_graph, bundle);
                return;
            }
        }
    }
}
