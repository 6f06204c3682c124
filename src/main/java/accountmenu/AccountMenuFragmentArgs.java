/*
 * Holds the account menu's two arguments, which are either built directly or read back by
 * fromBundle from the keys account and action. fromBundle never substitutes a default: a missing
 * key, a wrong declared type or a null value each ends in an exception. Account is checked before
 * action.
 */
package accountmenu;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.account.BundleKeyChecker;

import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.repository.model.account.Account;

import java.io.Serializable;

/**
 * Navigation arguments for the account menu: the account shown and the action whose page opens
 * first. Both are required and never null.
 */
public final class AccountMenuFragmentArgs implements NavArgs {
    public final Account account;
    public final AccountAction action;

    public AccountMenuFragmentArgs(Account account, AccountAction action) {
        this.account = account;
        this.action = action;
    }

    public static final AccountMenuFragmentArgs fromBundle(Bundle bundle) {
        // The presence of account is checked through BundleKeyChecker, while action below uses a
        // plain containsKey.
        if (!BundleKeyChecker.hasBundleKey(bundle, "bundle", AccountMenuFragmentArgs.class, "account")) {
            throw new IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue");
        }
        // Fails with UnsupportedOperationException when Account is neither Parcelable nor
        // Serializable, before any value is read.
        if (!Parcelable.class.isAssignableFrom(Account.class) && !Serializable.class.isAssignableFrom(Account.class)) {
            throw new UnsupportedOperationException(Account.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        Account account = (Account) bundle.get("account");
        if (account == null) {
            throw new IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("action")) {
            throw new IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue");
        }
        // A value of another type under action fails the cast with ClassCastException rather than
        // IllegalArgumentException.
        AccountAction action = (AccountAction) bundle.get("action");
        if (action == null) {
            throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
        }
        return new AccountMenuFragmentArgs(account, action);
    }
}
