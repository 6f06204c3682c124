/*
 * Navigation argument holder for a form screen that takes an optional contribution account and an
 * optional custodian Account; either may be null. fromBundle treats a missing key the same as a
 * null value. toBundle writes both keys even when a value is null, so a round trip keeps nulls.
 * Unlike the details arguments, an unsupported class is rejected only when reading; toBundle just
 * leaves that key out.
 */
package app.dependents;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;

import java.io.Serializable;

import app.account.BundleKeyChecker;

import kotlin.jvm.internal.Intrinsics;

public final class HsaContributionsAccountFormFragmentArgs implements NavArgs {
    public final HsaContributionAccount account;
    public final Account hsaCustodian;

    public HsaContributionsAccountFormFragmentArgs() {
        // Mask 3 sets both bits: 3 & 1 and 3 & 2 are both non-zero, so both arguments become null
        // whatever values are passed.
        this(null, null, 3);
    }

    public HsaContributionsAccountFormFragmentArgs(HsaContributionAccount hsaContributionAccount, Account account) {
        this.account = hsaContributionAccount;
        this.hsaCustodian = account;
    }

    // bit 1 of the mask defaults the account, bit 2 the custodian
    public HsaContributionsAccountFormFragmentArgs(HsaContributionAccount hsaContributionAccount, Account account, int i2) {
        this((i2 & 1) != 0 ? null : hsaContributionAccount, (i2 & 2) != 0 ? null : account);
    }

    public static final HsaContributionsAccountFormFragmentArgs fromBundle(Bundle bundle) {
        HsaContributionAccount hsaContributionAccount;
        Account account;
        // The account key is checked through BundleKeyChecker, while the custodian key uses
        // containsKey directly. In both cases a failed check yields null rather than an error.
        if (BundleKeyChecker.hasBundleKey(bundle, "bundle", HsaContributionsAccountFormFragmentArgs.class, "account")) {
            if (Parcelable.class.isAssignableFrom(HsaContributionAccount.class) || Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
                hsaContributionAccount = (HsaContributionAccount) bundle.get("account");
            } else {
                throw new UnsupportedOperationException(HsaContributionAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            hsaContributionAccount = null;
        }
        if (bundle.containsKey("hsaCustodian")) {
            if (Parcelable.class.isAssignableFrom(Account.class) || Serializable.class.isAssignableFrom(Account.class)) {
                account = (Account) bundle.get("hsaCustodian");
            } else {
                throw new UnsupportedOperationException(Account.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            account = null;
        }
        return new HsaContributionsAccountFormFragmentArgs(hsaContributionAccount, account);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (Parcelable.class.isAssignableFrom(HsaContributionAccount.class)) {
            bundle.putParcelable("account", this.account);
        } else if (Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
            bundle.putSerializable("account", (Serializable) (Object) this.account);
        }
        if (Parcelable.class.isAssignableFrom(Account.class)) {
            bundle.putParcelable("hsaCustodian", this.hsaCustodian);
        } else if (Serializable.class.isAssignableFrom(Account.class)) {
            bundle.putSerializable("hsaCustodian", (Serializable) (Object) this.hsaCustodian);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HsaContributionsAccountFormFragmentArgs)) {
            return false;
        }
        HsaContributionsAccountFormFragmentArgs hsaContributionsAccountFormFragmentArgs = (HsaContributionsAccountFormFragmentArgs) obj;
        // Equal only when both fields are equal, with two nulls counting as equal.
        if (!Intrinsics.areEqual(this.account, hsaContributionsAccountFormFragmentArgs.account)) {
            return false;
        }
        return Intrinsics.areEqual(this.hsaCustodian, hsaContributionsAccountFormFragmentArgs.hsaCustodian);
    }

    @Override
    public final int hashCode() {
        HsaContributionAccount hsaContributionAccount = this.account;
        int i2 = 0;
        // Computed as 31 * hash(account) + hash(hsaCustodian), with a null field counting as 0.
        // For example, both null gives 0, and an account with hash 2 and no custodian gives 62.
        int hashCode = (hsaContributionAccount == null ? 0 : hsaContributionAccount.hashCode()) * 31;
        Account account = this.hsaCustodian;
        if (account != null) {
            i2 = account.hashCode();
        }
        return hashCode + i2;
    }

    @Override
    public final String toString() {
        return "HsaContributionsAccountFormFragmentArgs(account=" + this.account + ", hsaCustodian=" + this.hsaCustodian + ')';
    }
}
