/*
 * Wraps the activity items argument of the mark-as-paid screen and converts it to and from a
 * navigation Bundle under the key "accountActivityItems". Reading fails on a missing key, then on
 * a class that is neither Parcelable nor Serializable, then on a null value. Writing prefers
 * Parcelable and falls back to Serializable. Equality, hashing and the text form depend only on
 * the wrapped value.
 */
package accountactivity2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.account.BundleKeyChecker;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItems;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class MarkAsPaidFragmentArgs implements NavArgs {
    public final AccountActivityItems accountActivityItems;

    /**
     * The value is stored without a check; only fromBundle rejects null.
     */
    public MarkAsPaidFragmentArgs(AccountActivityItems accountActivityItems2) {
        this.accountActivityItems = accountActivityItems2;
    }

    public static final MarkAsPaidFragmentArgs fromBundle(Bundle bundle) {
        // A missing key fails first, before the stored type or value is examined.
        if (!BundleKeyChecker.hasBundleKey(bundle, "bundle", MarkAsPaidFragmentArgs.class, "accountActivityItems")) {
            throw new IllegalArgumentException("Required argument \"accountActivityItems\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(AccountActivityItems.class) && !Serializable.class.isAssignableFrom(AccountActivityItems.class)) {
            throw new UnsupportedOperationException(AccountActivityItems.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // The stored object is cast to the items class; a different type under this key throws
        // ClassCastException.
        AccountActivityItems accountActivityItems = (AccountActivityItems) bundle.get("accountActivityItems");
        if (accountActivityItems == null) {
            throw new IllegalArgumentException("Argument \"accountActivityItems\" is marked as non-null but was passed a null value.");
        }
        return new MarkAsPaidFragmentArgs(accountActivityItems);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        boolean isParcelable = Parcelable.class.isAssignableFrom(AccountActivityItems.class);
        AccountActivityItems accountActivityItems = this.accountActivityItems;
        // putParcelable is used when the class implements Parcelable, putSerializable otherwise,
        // and a class that is neither throws UnsupportedOperationException.
        if (isParcelable) {
            bundle.putParcelable("accountActivityItems", accountActivityItems);
        } else {
            if (!Serializable.class.isAssignableFrom(AccountActivityItems.class)) {
                throw new UnsupportedOperationException(AccountActivityItems.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("accountActivityItems", accountActivityItems);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another instance of this class whose value is equal by areEqual.
        if (!(obj instanceof MarkAsPaidFragmentArgs) || !Intrinsics.areEqual((Object) this.accountActivityItems, (Object) ((MarkAsPaidFragmentArgs) obj).accountActivityItems)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the wrapped value's hash, consistent with value-only equality.
        return this.accountActivityItems.hashCode();
    }

    @Override
    public final String toString() {
        return "MarkAsPaidFragmentArgs(accountActivityItems=" + this.accountActivityItems + ')';
    }
}
