/*
 * Lists the onboarding steps in declaration order, each tied to the navigation resource id the
 * flow opens for it, and makes them Parcelable by name.
 */
package app.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import com.tds.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

public enum OnboardingStep implements Parcelable {
    SwitchToDirectDeposit(R.id.onboarding_reimbursement_graph),
    AddMobilePhone(R.id.opportunity_add_mobile_phone_graph),
    AddEmailAddress(R.id.opportunity_add_email_address_graph),
    AlmostDone(R.id.almost_done_dialog_fragment),
    SignUpForAlerts(R.id.message_settings_graph),
    AttachInsuranceCarrier(R.id.insurance_carrier_graph),
    SetUpMedicalCabinet(R.id.medicine_cabinet_prompt),
    AddCondition(R.id.conditions_selector_fragment),
    EnableLocationTracking(R.id.find_location_fragment);

    /**
     * Used by the view model as the navigation destination for this step.
     */
    private final int destinationRes;
    
    public static final Parcelable.Creator<OnboardingStep> CREATOR = (Parcelable.Creator)new StepCreator();

    private OnboardingStep(int destinationRes) {
        this.destinationRes = destinationRes;
    }

    public final int getDestinationRes() {
        return this.destinationRes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the constant's name; StepCreator reads it back with valueOf, so renaming a
     * constant breaks values parceled under the old name.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(name());
    }

    public static final class StepCreator implements Parcelable.Creator<OnboardingStep> {
        @Override
        public OnboardingStep createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A missing or unknown name makes valueOf throw instead of returning a step.
            return OnboardingStep.valueOf(parcel.readString());
        }

        @Override
        public final OnboardingStep[] newArray(int size) {
            return (new OnboardingStep[size]);
        }
    }
}
