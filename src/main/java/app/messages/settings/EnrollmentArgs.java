/*
 * Navigation arguments for an enrollment screen, holding a campaign and a CreateEnrollment.
 * fromBundle reads both from a Bundle, while Builder makes arguments with only an enrollment.
 * Either field may be null, and equals and hashCode compare both.
 */
package app.messages.settings;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrador.fismobile.repository.model.communications.Campaigns;
import com.zenrador.fismobile.repository.model.communications.CreateEnrollment;

import java.io.Serializable;

import app.account.BundleKeyChecker;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class EnrollmentArgs implements NavArgs {
    /**
     * Null when the arguments come from Builder.
     */
    public final Campaigns campaign;

    public final CreateEnrollment enrollment;

    public EnrollmentArgs(Campaigns campaign, CreateEnrollment enrollment) {
        this.campaign = campaign;
        this.enrollment = enrollment;
    }

    /**
     * Reads the enrollment under the key "entrollment", spelled as here, not "enrollment". That
     * key must be present even if its value is null, and a missing key throws
     * IllegalArgumentException, as does a failed campaign check.
     */
    public static final EnrollmentArgs fromBundle(Bundle bundle) {
        if (!BundleKeyChecker.hasBundleKey(bundle, "bundle", EnrollmentArgs.class, "campaign")) {
            throw new IllegalArgumentException("Required argument \"campaign\" is missing and does not have an android:defaultValue");
        }
        // Both classes are fixed, so this check and the one for CreateEnrollment give the same
        // answer on every call. They throw only if the class is neither Parcelable nor
        // Serializable.
        if (!Parcelable.class.isAssignableFrom(Campaigns.class) && !Serializable.class.isAssignableFrom(Campaigns.class)) {
            throw new UnsupportedOperationException(Campaigns.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        // A value of another type under this key makes the cast throw ClassCastException.
        final Campaigns campaign = (Campaigns) bundle.get("campaign");

        if (!bundle.containsKey("entrollment")) {
            throw new IllegalArgumentException("Required argument \"entrollment\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(CreateEnrollment.class) && !Serializable.class.isAssignableFrom(CreateEnrollment.class)) {
            throw new UnsupportedOperationException(CreateEnrollment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        final CreateEnrollment newsletters = (CreateEnrollment) bundle.get("entrollment");

        return new EnrollmentArgs(campaign, newsletters);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EnrollmentArgs)) {
            return false;
        }
        EnrollmentArgs that = (EnrollmentArgs) object;
        Campaigns otherCampaign = that.campaign;
        if (!Intrinsics.areEqual(this.campaign, otherCampaign)) {
            return false;
        }
        if (!Intrinsics.areEqual(enrollment, that.enrollment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Combines both hashes with the multiplier 31, and a null field adds 0. For example, a
        // campaign hash of 1 and an enrollment hash of 2 give 31*1+2 = 33.
        result = 31 * result + (campaign == null ? 0 : campaign.hashCode());
        result = 31 * result + (enrollment == null ? 0 : enrollment.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // The second field is labelled "entrollment", matching the bundle key.
        return "MessageSettingsEditMobileNumberFragmentArgs(campaign=" + campaign +
                ", entrollment=" + enrollment +
                ")";
    }

    /**
     * Builds arguments that carry an enrollment and no campaign.
     */
    public static final class Builder {
        private final CreateEnrollment enrollment;

        public Builder(CreateEnrollment enrollment) {
            this.enrollment = enrollment;
        }

        /**
         * The campaign is always null, so these arguments equal fromBundle results only when that
         * bundle held a null campaign.
         */
        public final EnrollmentArgs build() {
            return new EnrollmentArgs(null, this.enrollment);
        }
    }
}
