/*
 * Carries the one required navigation argument, an activity item, to the activity details screen
 * and converts it to and from an Android Bundle under the key "accountActivityItem". fromBundle
 * runs three checks in order: the key must be present, the item class must be Parcelable or
 * Serializable, and the stored value must not be null. toBundle writes the item back as a
 * Parcelable when the class allows it, and as a Serializable otherwise. Equality, hashing and the
 * text form depend only on the wrapped item.
 */
package accountactivity2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.account.BundleKeyChecker;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class AccountActivityDetailsFragmentArgs implements NavArgs {
    public final AccountActivityItem accountActivityItem;

    public AccountActivityDetailsFragmentArgs(AccountActivityItem accountActivityItem) {
        // A null item throws here, so later code such as hashCode and toBundle can use the field
        // without its own null check.
        Intrinsics.checkNotNullParameter(accountActivityItem, "accountActivityItem");
        this.accountActivityItem = accountActivityItem;
    }

    public static final AccountActivityDetailsFragmentArgs fromBundle(Bundle bundle) {
        // The presence check runs before the Bundle is read, so a missing argument fails with its
        // own message instead of reaching the null check below.
        if (!BundleKeyChecker.hasBundleKey(bundle, "bundle", AccountActivityDetailsFragmentArgs.class, "accountActivityItem")) {
            throw new IllegalArgumentException("Required argument \"accountActivityItem\" is missing and does not have an android:defaultValue");
        }
        // This depends only on the item class, not on the Bundle contents, so it fails the same
        // way on every call if the class implements neither interface.
        if (!Parcelable.class.isAssignableFrom(AccountActivityItem.class) && !Serializable.class.isAssignableFrom(AccountActivityItem.class)) {
            throw new UnsupportedOperationException(AccountActivityItem.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Bundle.get returns an untyped object; if a value of another type is stored under this
        // key, the cast throws ClassCastException.
        AccountActivityItem accountActivityItem = (AccountActivityItem) bundle.get("accountActivityItem");
        if (accountActivityItem == null) {
            throw new IllegalArgumentException("Argument \"accountActivityItem\" is marked as non-null but was passed a null value.");
        }
        return new AccountActivityDetailsFragmentArgs(accountActivityItem);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        boolean isParcelable = Parcelable.class.isAssignableFrom(AccountActivityItem.class);
        AccountActivityItem accountActivityItem = this.accountActivityItem;
        // Parcelable is used first; Serializable is used only when the class is not Parcelable,
        // and a class that is neither throws the same exception as fromBundle.
        if (isParcelable) {
            bundle.putParcelable("accountActivityItem", accountActivityItem);
        } else {
            if (!Serializable.class.isAssignableFrom(AccountActivityItem.class)) {
                throw new UnsupportedOperationException(AccountActivityItem.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("accountActivityItem", (Serializable) (Object) accountActivityItem);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The other object must be of this class and hold an item equal by Intrinsics.areEqual,
        // which calls equals on non-null values.
        if (!(obj instanceof AccountActivityDetailsFragmentArgs) || !Intrinsics.areEqual((Object) this.accountActivityItem, (Object) ((AccountActivityDetailsFragmentArgs) obj).accountActivityItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode directly; the constructor's null check keeps the field non-null, and the
        // result matches the item-only equality.
        return this.accountActivityItem.hashCode();
    }

    @Override
    public final String toString() {
        return "AccountActivityDetailsFragmentArgs(accountActivityItem=" + this.accountActivityItem + ')';
    }
}
