/*
 * Carries the CreationMode argument of the pharmacy name search screen, rebuilt from a navigation
 * Bundle under the same "mode" key that ZenviLioToPharmacySearchAction.getArguments writes.
 * fromBundle checks in turn for a present key, a Parcelable or Serializable type and a non-null
 * value, and throws on the first check that fails.
 */
package app.torrinia;

import android.os.Bundle;
import android.os.Parcelable;

import app.account.BundleKeyChecker;

import com.zenrador.fismobile.fragment.zenvilio.CreationMode;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class PharmacyNameSearchArgs implements NavArgs
{
    public final CreationMode mode;

    public PharmacyNameSearchArgs(final CreationMode mode) {
        this.mode = mode;
    }

    public static final PharmacyNameSearchArgs fromBundle(final Bundle bundle) {
        // Prepares the bundle and reports whether it holds the key
        if (!BundleKeyChecker.containsKey(bundle, "bundle", PharmacyNameSearchArgs.class, "mode")) {
            throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
        }
        // Runs after the key check, so a missing argument is reported first; enums are
        // Serializable, so an enum CreationMode passes this test.
        if (!Parcelable.class.isAssignableFrom(CreationMode.class)
                && !Serializable.class.isAssignableFrom(CreationMode.class)) {
            throw new UnsupportedOperationException(CreationMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        CreationMode creationMode = (CreationMode) bundle.get("mode");
        if (creationMode == null) {
            throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
        }
        return new PharmacyNameSearchArgs(creationMode);
    }

    @Override
    public final boolean equals(final Object o) {
        // Modes are compared with ==, so two args are equal only when they hold the same
        // CreationMode instance.
        return this == o || (o instanceof PharmacyNameSearchArgs && this.mode == ((PharmacyNameSearchArgs)o).mode);
    }

    @Override
    public final int hashCode() {
        return this.mode.hashCode();
    }

    @Override
    public final String toString() {
        return "PharmacyNameSearchFragmentArgs(mode=" + this.mode + ')';
    }
}
