/*
 * Carries the arguments of the account validation screen: a popInclusive flag and an optional
 * contribution account, stored in a Bundle under the keys "popInclusive" and "account". fromBundle
 * fills absent keys with defaults, toBundle writes both fields, and equals and hashCode compare by
 * value.
 */
package app.dependents;

import android.os.Bundle;
import android.os.Parcelable;

import app.account.BundleKeyChecker;

import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;

import java.io.Serializable;

public final class AccountValidationFragmentArgs implements androidx.navigation.NavArgs {
    public final boolean popInclusive;
    public final HsaContributionAccount account;

    public AccountValidationFragmentArgs() {
        // Mask 3 sets bits 1 and 2, so both arguments take their defaults: false and null.
        this(false, null, 3);
    }

    public AccountValidationFragmentArgs(boolean popInclusive, HsaContributionAccount account) {
        this.popInclusive = popInclusive;
        this.account = account;
    }

    /**
     * Bit 1 of i replaces z with false and bit 2 replaces the account with null; for example, i =
     * 2 keeps z and drops the account.
     */
    public AccountValidationFragmentArgs(boolean z, HsaContributionAccount hsaContributionAccount, int i) {
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? null : hsaContributionAccount);
    }

    public static final AccountValidationFragmentArgs fromBundle(Bundle bundle) {
        HsaContributionAccount hsaContributionAccount;
        boolean z = false;
        // A missing popInclusive key leaves the flag false rather than failing.
        if (BundleKeyChecker.hasBundleKey(bundle, "bundle", AccountValidationFragmentArgs.class, "popInclusive")) {
            z = bundle.getBoolean("popInclusive");
        }
        if (bundle.containsKey("account")) {
            // The account type must be Parcelable or Serializable to be read; otherwise a present
            // key throws, while an absent key just yields null.
            if (!Parcelable.class.isAssignableFrom(HsaContributionAccount.class) && !Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
                throw new UnsupportedOperationException(HsaContributionAccount.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            hsaContributionAccount = (HsaContributionAccount) bundle.get("account");
        } else {
            hsaContributionAccount = null;
        }
        return new AccountValidationFragmentArgs(z, hsaContributionAccount);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("popInclusive", this.popInclusive);
        // The branch follows the account type, so the key is written as a Parcelable or as a
        // Serializable value, and fromBundle reads either back with bundle.get.
        if (Parcelable.class.isAssignableFrom(HsaContributionAccount.class)) {
            bundle.putParcelable("account", this.account);
        } else if (Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
            bundle.putSerializable("account", (Serializable) (Object) this.account);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountValidationFragmentArgs)) {
            return false;
        }
        AccountValidationFragmentArgs other = (AccountValidationFragmentArgs) obj;
        return this.popInclusive == other.popInclusive && kotlin.jvm.internal.Intrinsics.areEqual(this.account, other.account);
    }

    @Override
    public final int hashCode() {
        // Example: popInclusive true and account null give 1 * 31 + 0 = 31.
        return ((this.popInclusive ? 1 : 0) * 31) + (this.account == null ? 0 : this.account.hashCode());
    }

    @Override
    public final String toString() {
        return "AccountValidationFragmentArgs(popInclusive=" + this.popInclusive + ", account=" + this.account + ")";
    }
}
