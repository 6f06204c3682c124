/*
 * Navigation arguments carrying one optional AccountActivityItem through a Bundle. fromBundle
 * reads the item under the key "accountActivityItem" and toBundle writes it back under the same
 * key, so the two round-trip as long as the item type is Parcelable or Serializable. Equality,
 * hashing and toString all go through that single field.
 */
package app.webview;

import android.os.Bundle;
import android.os.Parcelable;

import app.account.BundleKeyChecker;
import androidx.navigation.NavArgs;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ClaimsPortalFragmentArgs implements NavArgs {
    public final AccountActivityItem accountActivityItem;

    /**
     * The no-argument form leaves the item null, which matches a bundle that lacks the key.
     */
    public ClaimsPortalFragmentArgs() {
        this(null);
    }

    public static final ClaimsPortalFragmentArgs fromBundle(Bundle bundle) {
        AccountActivityItem accountActivityItem;
        // A missing key gives a null item rather than an error, so the argument is optional.
        if (BundleKeyChecker.containsKey(bundle, "bundle", ClaimsPortalFragmentArgs.class, "accountActivityItem")) {
            // The test is made on the class, not on the stored value, so it gives the same answer
            // on every call; a stored null passes through as null.
            if (Parcelable.class.isAssignableFrom(AccountActivityItem.class) || Serializable.class.isAssignableFrom(AccountActivityItem.class)) {
                accountActivityItem = (AccountActivityItem) bundle.get("accountActivityItem");
            } else {
                throw new UnsupportedOperationException(AccountActivityItem.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            accountActivityItem = null;
        }
        return new ClaimsPortalFragmentArgs(accountActivityItem);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClaimsPortalFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(accountActivityItem, ((ClaimsPortalFragmentArgs) obj).accountActivityItem);
    }

    public int hashCode() {
        AccountActivityItem accountActivityItem = this.accountActivityItem;
        if (accountActivityItem == null) {
            // A null item hashes to 0, which stays consistent with equals treating two null items
            // as equal.
            return 0;
        }
        return accountActivityItem.hashCode();
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Parcelable is tried before Serializable, so a type implementing both is stored as a
        // Parcelable. If the type implemented neither, the returned bundle would be empty.
        if (Parcelable.class.isAssignableFrom(AccountActivityItem.class)) {
            bundle.putParcelable("accountActivityItem", this.accountActivityItem);
        } else if (Serializable.class.isAssignableFrom(AccountActivityItem.class)) {
            bundle.putSerializable("accountActivityItem", (Serializable) (Object) this.accountActivityItem);
        }
        return bundle;
    }

    public String toString() {
        return "ClaimsPortalFragmentArgs(accountActivityItem=" + this.accountActivityItem + ")";
    }

    public ClaimsPortalFragmentArgs(AccountActivityItem accountActivityItem) {
        this.accountActivityItem = accountActivityItem;
    }
}
