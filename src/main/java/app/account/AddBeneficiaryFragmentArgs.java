/*
 * Holds the two navigation arguments of the add-beneficiary screen, an Account and a
 * ViewBeneficiaries record, and converts them to and from a Bundle under the keys "account" and
 * "viewBeneficiaries". Callers such as BeneficiaryRemoveAction and DeleteBeneficiaryAction build
 * an instance and pass toBundle() to navigation, and fromBundle reverses that. Either field may be
 * null, and both the no-argument constructor and a missing key produce that. equals, hashCode and
 * toString make instances compare and print by their two fields.
 */
package app.account;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries;

import java.io.Serializable;

public final class AddBeneficiaryFragmentArgs implements androidx.navigation.NavArgs {
    public final Account account;
    public final ViewBeneficiaries viewBeneficiaries;

    /**
     * Reads each key separately, so a bundle missing one key still yields an instance with only
     * that field null. The class checks throw UnsupportedOperationException only if a model class
     * is neither Parcelable nor Serializable. The stored value is then cast, so a value of another
     * type under the key fails with ClassCastException.
     */
    public static final AddBeneficiaryFragmentArgs fromBundle(Bundle bundle) {
        ViewBeneficiaries viewBeneficiaries = null;
        Account account;
        if (BundleKeyChecker.containsKey(bundle, "bundle", AddBeneficiaryFragmentArgs.class, "account")) {
            if (!Parcelable.class.isAssignableFrom(Account.class) && !Serializable.class.isAssignableFrom(Account.class)) {
                throw new UnsupportedOperationException(Account.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            account = (Account) bundle.get("account");
        } else {
            account = null;
        }
        if (bundle.containsKey("viewBeneficiaries")) {
            if (!Parcelable.class.isAssignableFrom(ViewBeneficiaries.class)
                    && !Serializable.class.isAssignableFrom(ViewBeneficiaries.class)) {
                throw new UnsupportedOperationException(ViewBeneficiaries.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            viewBeneficiaries = (ViewBeneficiaries) bundle.get("viewBeneficiaries");
        }
        return new AddBeneficiaryFragmentArgs(account, viewBeneficiaries);
    }

    /**
     * Writes each field as Parcelable when its class implements Parcelable, and as Serializable
     * otherwise. A null field is still written, so fromBundle finds the key and reads back null.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        boolean b10 = Parcelable.class.isAssignableFrom(Account.class);
        Parcelable parcelable = this.account;
        if (b10) {
            bundle.putParcelable("account", (Parcelable) parcelable);
        } else if (Serializable.class.isAssignableFrom(Account.class)) {
            bundle.putSerializable("account", (Serializable) parcelable);
        }
        boolean b11 = Parcelable.class.isAssignableFrom(ViewBeneficiaries.class);
        Parcelable parcelable2 = this.viewBeneficiaries;
        if (b11) {
            bundle.putParcelable("viewBeneficiaries", (Parcelable) parcelable2);
        } else if (Serializable.class.isAssignableFrom(ViewBeneficiaries.class)) {
            bundle.putSerializable("viewBeneficiaries", (Serializable) parcelable2);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddBeneficiaryFragmentArgs)) {
            return false;
        }
        AddBeneficiaryFragmentArgs addBeneficiaryFragmentArgs = (AddBeneficiaryFragmentArgs) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.account, addBeneficiaryFragmentArgs.account)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.viewBeneficiaries, addBeneficiaryFragmentArgs.viewBeneficiaries)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the fields as 31 * hash(account) + hash(viewBeneficiaries), with a null field
     * counting as 0; for example hashes 2 and 5 give 67. This agrees with equals, which compares
     * both fields null-safely.
     */
    @Override
    public final int hashCode() {
        int i10 = 0;
        Account account = this.account;
        int hashCode = (account != null ? account.hashCode() : 0) * 31;
        ViewBeneficiaries viewBeneficiaries = this.viewBeneficiaries;
        if (viewBeneficiaries != null) {
            i10 = viewBeneficiaries.hashCode();
        }
        return hashCode + i10;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("AddBeneficiaryFragmentArgs(account=");
        sb2.append(this.account);
        sb2.append(", viewBeneficiaries=");
        sb2.append(this.viewBeneficiaries);
        sb2.append(")");
        return sb2.toString();
    }

    public AddBeneficiaryFragmentArgs() {
        this(null, null);
    }

    public AddBeneficiaryFragmentArgs(Account account, ViewBeneficiaries viewBeneficiaries) {
        this.account = account;
        this.viewBeneficiaries = viewBeneficiaries;
    }
}
