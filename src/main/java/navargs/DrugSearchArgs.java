/*
 * Reads an optional prescription from a navigation bundle into an immutable holder.
 */
package navargs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.account.BundleKeyChecker;

import com.zenrador.fismobile.repository.model.drugs.Prescription;

import java.io.Serializable;

/**
 * Navigation arguments for the drug search. The prescription is optional: callers that start from
 * a prescription pass it under "selectedPrescription"; otherwise it is null.
 */
public final class DrugSearchArgs implements NavArgs {
    public final Prescription prescription;

    public DrugSearchArgs(Prescription prescription) {
        this.prescription = prescription;
    }

    public static final DrugSearchArgs fromBundle(Bundle bundle) {
        Prescription prescription = null;
        // Without the key, the prescription stays null; a present key with a null value also gives
        // null.
        if (BundleKeyChecker.hasBundleKey(bundle, "bundle", DrugSearchArgs.class, "selectedPrescription")) {
            // This is a class-level check: unless Prescription is Parcelable or Serializable, the
            // read throws UnsupportedOperationException, whatever the bundle holds.
            if (!Parcelable.class.isAssignableFrom(Prescription.class) && !Serializable.class.isAssignableFrom(Prescription.class)) {
                throw new UnsupportedOperationException(Prescription.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            prescription = (Prescription) bundle.get("selectedPrescription");
        }
        return new DrugSearchArgs(prescription);
    }
}
