/*
 * Navigation argument holder for a screen that needs exactly one non-null account. fromBundle
 * reads the account from the "account" key, and toBundle writes it under the same key: as a
 * Parcelable if the account class is one, otherwise as a Serializable. A class that is neither
 * fails with UnsupportedOperationException in both directions. equals, hashCode and toString
 * depend only on the account.
 */
package app.dependents;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.account.BundleKeyChecker;

import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class HsaContributionsAccountDetailsFragmentArgs implements NavArgs {
    public final HsaContributionAccount account;

    public HsaContributionsAccountDetailsFragmentArgs(HsaContributionAccount hsaContributionAccount) {
        Intrinsics.checkNotNullParameter(hsaContributionAccount, "account");
        this.account = hsaContributionAccount;
    }

    public static final HsaContributionsAccountDetailsFragmentArgs fromBundle(Bundle bundle) {
        Object obj;
        // A missing key and a key holding null are told apart: each throws
        // IllegalArgumentException with its own message, so the constructor never receives null.
        if (BundleKeyChecker.hasBundleKey(bundle, "bundle", HsaContributionsAccountDetailsFragmentArgs.class, "account")) {
            // The check is on the class, not on the value, so it gives the same result on every
            // call.
            if (Parcelable.class.isAssignableFrom(HsaContributionAccount.class) || Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
                obj = (HsaContributionAccount) bundle.get("account");
            } else {
                throw new UnsupportedOperationException(HsaContributionAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (obj != null) {
                return new HsaContributionsAccountDetailsFragmentArgs((HsaContributionAccount) obj);
            }
            throw new IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue");
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (Parcelable.class.isAssignableFrom(HsaContributionAccount.class)) {
            bundle.putParcelable("account", this.account);
        } else if (Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
            bundle.putSerializable("account", (Serializable) (Object) this.account);
        } else {
            throw new UnsupportedOperationException(HsaContributionAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HsaContributionsAccountDetailsFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.account, ((HsaContributionsAccountDetailsFragmentArgs) obj).account);
    }

    @Override
    public final int hashCode() {
        // No null check is needed because the constructor rejects a null account.
        return this.account.hashCode();
    }

    @Override
    public final String toString() {
        return "HsaContributionsAccountDetailsFragmentArgs(account=" + this.account + ')';
    }
}
