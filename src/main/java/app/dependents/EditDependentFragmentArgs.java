/*
 * Holds the required dependent details argument for the edit dependent screen, rebuilds it from a
 * navigation Bundle, and compares instances by value.
 */
package app.dependents;

import android.os.Bundle;
import android.os.Parcelable;

import app.account.BundleKeyChecker;

import com.zenrador.fismobile.repository.model.profile.DependentDetails;

import java.io.Serializable;

public final class EditDependentFragmentArgs implements androidx.navigation.NavArgs {
    public final DependentDetails dependent;

    public EditDependentFragmentArgs(DependentDetails dependentDetails) {
        this.dependent = dependentDetails;
    }

    public static final EditDependentFragmentArgs fromBundle(Bundle bundle) {
        DependentDetails dependentDetails;
        // Three failures are possible, each thrown before any instance is built: a missing key, a
        // type that is neither Parcelable nor Serializable, and a stored null value.
        if (!BundleKeyChecker.hasBundleKey(bundle, "bundle", EditDependentFragmentArgs.class, "dependent")) {
            throw new IllegalArgumentException("Required argument \"dependent\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(DependentDetails.class) || Serializable.class.isAssignableFrom(DependentDetails.class)) {
            dependentDetails = (DependentDetails) bundle.get("dependent");
            // The key may be present with a null value, so presence alone is not enough; null is
            // refused because the field is treated as non-null.
            if (dependentDetails == null) {
                throw new IllegalArgumentException("Argument \"dependent\" is marked as non-null but was passed a null value.");
            }
            return new EditDependentFragmentArgs(dependentDetails);
        } else {
            throw new UnsupportedOperationException(DependentDetails.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof EditDependentFragmentArgs) && kotlin.jvm.internal.Intrinsics.areEqual(this.dependent, ((EditDependentFragmentArgs) obj).dependent);
    }

    @Override
    public final int hashCode() {
        // Assumes dependent is non-null, as fromBundle ensures; equal details give equal hash
        // codes.
        return this.dependent.hashCode();
    }

    @Override
    public final String toString() {
        return "EditDependentFragmentArgs(dependent=" + this.dependent + ")";
    }
}
