/*
 * Reads the portal's required account argument out of a navigation Bundle and wraps it. fromBundle
 * throws before constructing anything when the key is missing, when Account has an unsupported
 * type, or when the value is null.
 */
package app.webview;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.account.BundleKeyChecker;

import com.zenrador.fismobile.repository.model.account.Account;

import java.io.Serializable;

/**
 * Navigation arguments for the investment portal: the account, passed under "account", which is
 * also the parameter of the portal's view model.
 */
public final class InvestmentPortalArgs implements NavArgs {
    public final Account params;

    public InvestmentPortalArgs(Account params) {
        this.params = params;
    }

    public static final InvestmentPortalArgs fromBundle(Bundle bundle) {
        if (!BundleKeyChecker.hasBundleKey(bundle, "bundle", InvestmentPortalArgs.class, "account")) {
            throw new IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue");
        }
        // Tests the Account class itself, not the value, so for a given build this check either
        // always throws or never does.
        if (!Parcelable.class.isAssignableFrom(Account.class) && !Serializable.class.isAssignableFrom(Account.class)) {
            throw new UnsupportedOperationException(Account.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // bundle.get returns an untyped value, so a non-Account value under "account" fails this
        // cast with a ClassCastException.
        Account account = (Account) bundle.get("account");
        if (account == null) {
            throw new IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.");
        }
        return new InvestmentPortalArgs(account);
    }
}
