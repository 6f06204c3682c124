/*
 * Holds the activity item argument of the activity summary screen and rebuilds it from a
 * navigation Bundle under the key "accountActivityItem". Reading fails when the key is missing,
 * when the item class is neither Parcelable nor Serializable, or when the stored value is null.
 * Equality, hashing and the text form depend only on the item.
 */
package accountactivity2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.account.BundleKeyChecker;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class AccountActivitySummaryFragmentArgs implements NavArgs {
    public final AccountActivityItem accountActivityItem;

    /**
     * The item is stored without a check; fromBundle is the path that rejects null.
     */
    public AccountActivitySummaryFragmentArgs(AccountActivityItem accountActivityItem2) {
        this.accountActivityItem = accountActivityItem2;
    }

    public static final AccountActivitySummaryFragmentArgs fromBundle(Bundle bundle) {
        // Failures come in a fixed order: missing key, then an unsupported item class, then a null
        // stored value, each with its own exception.
        if (!BundleKeyChecker.hasBundleKey(bundle, "bundle", AccountActivitySummaryFragmentArgs.class, "accountActivityItem")) {
            throw new IllegalArgumentException("Required argument \"accountActivityItem\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(AccountActivityItem.class) && !Serializable.class.isAssignableFrom(AccountActivityItem.class)) {
            throw new UnsupportedOperationException(AccountActivityItem.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // The untyped Bundle.get result is cast to the item class; any other stored type throws
        // ClassCastException.
        AccountActivityItem accountActivityItem = (AccountActivityItem) bundle.get("accountActivityItem");
        if (accountActivityItem == null) {
            throw new IllegalArgumentException("Argument \"accountActivityItem\" is marked as non-null but was passed a null value.");
        }
        return new AccountActivitySummaryFragmentArgs(accountActivityItem);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The other object must be of this class and hold an item that is equal by areEqual.
        if (!(obj instanceof AccountActivitySummaryFragmentArgs) || !Intrinsics.areEqual((Object) this.accountActivityItem, (Object) ((AccountActivitySummaryFragmentArgs) obj).accountActivityItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the item's hash, which keeps hashing consistent with the item-only equality.
        return this.accountActivityItem.hashCode();
    }

    @Override
    public final String toString() {
        return "AccountActivitySummaryFragmentArgs(accountActivityItem=" + this.accountActivityItem + ')';
    }
}
