/*
 * Navigation arguments carrying an optional account, optional max-out account info and a
 * fromOpportunity flag, turned into and out of a Bundle. fromBundle reads each key only when it is
 * present and otherwise leaves null or false. toBundle writes all three keys, using a parcelable
 * or serializable put for each object type. Equality and hashing cover all three fields.
 */
package app.ui.actions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.opportunity.MaxOutAccountInfo;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import app.account.BundleKeyChecker;

public final class AccountDetailsBundleBuilder implements NavArgs {
    /**
     * Null when the bundle had no account key or the mask reset it.
     */
    public final Account account;
    public final boolean fromOpportunity;
    public final MaxOutAccountInfo maxOutAccountInfo;

    public AccountDetailsBundleBuilder() {
        // Mask 7 has bits 1, 2 and 4 set, so all three values become defaults: null, null, false.
        this(null, null, false, 7);
    }

    public AccountDetailsBundleBuilder(Account account, MaxOutAccountInfo maxOutAccountInfo, boolean fromOpportunity) {
        super();
        this.account = account;
        this.maxOutAccountInfo = maxOutAccountInfo;
        this.fromOpportunity = fromOpportunity;
    }

    // Each set bit of the mask replaces the matching argument with its default value
    public AccountDetailsBundleBuilder(Account account, MaxOutAccountInfo maxOutAccountInfo, boolean fromOpportunity, int defaultsMask) {
        // Mask 5 (1 + 4), for example, keeps maxOutAccountInfo but sets account to null and
        // fromOpportunity to false.
        this((defaultsMask & 1) != 0 ? null : account,
                (defaultsMask & 2) != 0 ? null : maxOutAccountInfo,
                (defaultsMask & 4) != 0 ? false : fromOpportunity);
    }

    public static final AccountDetailsBundleBuilder fromBundle(Bundle bundle) {
        Account account = null;
        Object maxOutAccountInfo;
        if(BundleKeyChecker.hasBundleKey(bundle, "bundle", AccountDetailsBundleBuilder.class, "account")) {
            // Account.class is fixed, so this check has the same outcome on every call; if Account
            // were neither Parcelable nor Serializable, fromBundle would throw instead of reading.
            if(!Parcelable.class.isAssignableFrom(Account.class) && !Serializable.class.isAssignableFrom(Account.class)) {
                throw new UnsupportedOperationException(Account.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // get returns whatever object is stored under the key, and the cast throws
            // ClassCastException if it is not an Account.
            account = (Account) bundle.get("account");
        }

        if(bundle.containsKey("maxOutAccountInfo")) {
            if(!Parcelable.class.isAssignableFrom(MaxOutAccountInfo.class) && !Serializable.class.isAssignableFrom(MaxOutAccountInfo.class)) {
                throw new UnsupportedOperationException(MaxOutAccountInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // Kept as Object until the constructor call, where the cast to MaxOutAccountInfo
            // happens.
            maxOutAccountInfo = bundle.get("maxOutAccountInfo");
        }
        else {
            maxOutAccountInfo = null;
        }

        // A missing fromOpportunity key reads as false, the same default the mask constructor
        // uses.
        return new AccountDetailsBundleBuilder(account, ((MaxOutAccountInfo)maxOutAccountInfo), (bundle.containsKey("fromOpportunity") ? bundle.getBoolean("fromOpportunity") : false));
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Parcelable is checked first, so a type implementing both interfaces is stored as a
        // Parcelable; fromBundle reads either form back through get.
        boolean accountIsParcelable = Parcelable.class.isAssignableFrom(Account.class);
        if(accountIsParcelable) {
            bundle.putParcelable("account", this.account);
        }
        else if(Serializable.class.isAssignableFrom(Account.class)) {
            // A null account is still written under the key, so containsKey finds it on the way
            // back and the value read is null.
            bundle.putSerializable("account", (Serializable) (Object) this.account);
        }

        if(Parcelable.class.isAssignableFrom(MaxOutAccountInfo.class)) {
            bundle.putParcelable("maxOutAccountInfo", this.maxOutAccountInfo);
        }
        else if(Serializable.class.isAssignableFrom(MaxOutAccountInfo.class)) {
            // If MaxOutAccountInfo implements neither interface, no entry is written for it and
            // fromBundle later yields null.
            bundle.putSerializable("maxOutAccountInfo", (Serializable) (Object) this.maxOutAccountInfo);
        }

        // Always written, so a round trip through fromBundle keeps a false value as well as a true
        // one.
        bundle.putBoolean("fromOpportunity", this.fromOpportunity);
        return bundle;
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        // instanceof is false for null, so comparing with null gives false.
        if(!(other instanceof AccountDetailsBundleBuilder)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.account, ((AccountDetailsBundleBuilder)other).account)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.maxOutAccountInfo, ((AccountDetailsBundleBuilder)other).maxOutAccountInfo)) {
            return false;
        }

        if(this.fromOpportunity != ((AccountDetailsBundleBuilder)other).fromOpportunity) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int flag = 0;
        // Chains the two object hashes with the multiplier 31 and multiplies again, leaving room
        // for the flag; with both objects null and fromOpportunity true the result is (0 * 31 + 0)
        // * 31 + 1 = 1.
        int result = ((this.account == null ? 0 : this.account.hashCode()) * 0x1F + (this.maxOutAccountInfo == null ? 0 : this.maxOutAccountInfo.hashCode())) * 0x1F;
        if(this.fromOpportunity) {
            flag = 1;
        }

        return result + flag;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MakeContributionFragmentArgs(account=");
        builder.append(this.account);
        builder.append(", ");
        builder.append("maxOutAccountInfo=");
        builder.append(this.maxOutAccountInfo);
        builder.append(", ");
        builder.append("fromOpportunity=");
        builder.append(this.fromOpportunity);
        builder.append(')');
        return builder.toString();
    }
}
