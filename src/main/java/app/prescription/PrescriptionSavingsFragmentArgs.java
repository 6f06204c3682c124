/*
 * Carries the one required navigation argument, a PrescriptionSaving, for a fragment destination,
 * and rebuilds it from a Bundle. fromBundle asks BundleKeyChecker whether the key is present,
 * reads the value with Bundle.get and a cast, and throws IllegalArgumentException when the key is
 * absent or the value is null. Equality, hash code and string form all come from that single
 * field, so two instances holding equal savings compare equal.
 */
package app.prescription;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;
import app.account.BundleKeyChecker;
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionSaving;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class PrescriptionSavingsFragmentArgs implements NavArgs {

    /**
     * Non-null whenever the instance comes from fromBundle; the constructor itself performs no
     * check.
     */
    public final PrescriptionSaving prescriptionSaving;

    public PrescriptionSavingsFragmentArgs(PrescriptionSaving prescriptionSaving) {
        this.prescriptionSaving = prescriptionSaving;
    }

    public static final PrescriptionSavingsFragmentArgs fromBundle(Bundle bundle) {
        PrescriptionSaving prescriptionSaving;
        // A false result skips the reads and ends in the "missing" error at the bottom.
        if (BundleKeyChecker.hasBundleKey(bundle, "bundle", PrescriptionSavingsFragmentArgs.class, "prescriptionSaving")) {
            // Both the Parcelable and the Serializable branch read with Bundle.get and cast; a
            // type that is neither throws UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(PrescriptionSaving.class)) {
                if (Serializable.class.isAssignableFrom(PrescriptionSaving.class)) {
                    prescriptionSaving = (PrescriptionSaving) bundle.get("prescriptionSaving");
                } else {
                    throw new UnsupportedOperationException(PrescriptionSaving.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                prescriptionSaving = (PrescriptionSaving) bundle.get("prescriptionSaving");
            }
            // A key that is present but holds null is reported separately from an absent key.
            if (prescriptionSaving != null) {
                return new PrescriptionSavingsFragmentArgs(prescriptionSaving);
            }
            throw new IllegalArgumentException("Argument \"prescriptionSaving\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"prescriptionSaving\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // areEqual accepts two null fields as equal, so it does not need a separate null check.
        if (!(obj instanceof PrescriptionSavingsFragmentArgs) || !Intrinsics.areEqual(this.prescriptionSaving, ((PrescriptionSavingsFragmentArgs) obj).prescriptionSaving)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences the field directly, relying on the non-null value that fromBundle
        // guarantees.
        return this.prescriptionSaving.hashCode();
    }

    @Override
    public final String toString() {
        return "PrescriptionSavingsFragmentArgs(prescriptionSaving=" + this.prescriptionSaving + ')';
    }
}
