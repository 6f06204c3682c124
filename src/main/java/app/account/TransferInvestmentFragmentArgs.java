/*
 * Navigation arguments for the investment transfer screen: an optional Account and an optional
 * pending transaction id. fromBundle reads them from the keys "accounts" and "pendingtrans",
 * leaving null for any key that is absent. Account can be read only if it is Parcelable or
 * Serializable. Equality, hashing and toString cover both fields.
 */
package app.account;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zenrador.fismobile.repository.model.account.Account;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings({"unused", "checkstyle:FileTabCharacter"})
public final class TransferInvestmentFragmentArgs implements NavArgs {

	@Nullable
	public final Account accounts;

	@Nullable
	public final String pendingTransactionId;


	/**
	 * Constructor.
	 *
	 * @param accounts account
	 * @param pendingTransactionId pending transfer
	 */
	public TransferInvestmentFragmentArgs(@Nullable final Account accounts,
										@Nullable final String pendingTransactionId) {
		this.accounts = accounts;
		this.pendingTransactionId = pendingTransactionId;
	}

	/**
	 * Constructor.
	 *
	 */
	public TransferInvestmentFragmentArgs() {
		this(null,null);
	}

	/**
	 * From bundle.
	 *
	 * @param bundle bundle
	 * @return TransferInvestmentFragmentArgs
	 */
	@NotNull
	public static TransferInvestmentFragmentArgs fromBundle(@NotNull final Bundle bundle) {
		Account accounts = null;
		// The key check also sets the bundle's class loader to this class's loader, which the
		// Account value then needs to be read.
		if (BundleKeyChecker.hasBundleKey(bundle, "bundle",
				TransferInvestmentFragmentArgs.class,
				"accounts")) {
			// Runs only when the key is present. If Account implements neither interface, this
			// throws UnsupportedOperationException before the value is read.
			if (!Parcelable.class.isAssignableFrom(Account.class)
					&& !Serializable.class.isAssignableFrom(Account.class)) {
				throw new UnsupportedOperationException(Account.class.getName()
						+ " must implement Parcelable or Serializable or must"
						+ " be an Enum.");
			}
			// bundle.get returns Object, so the value is cast back to Account.
			accounts = (Account) bundle.get("accounts");
		}
		String pendingTransactionId = null;
		// The id is stored under "pendingtrans", not under the field's name.
		if (bundle.containsKey("pendingtrans")) {
			pendingTransactionId = bundle.getString("pendingtrans");
		}
		return new TransferInvestmentFragmentArgs(accounts,pendingTransactionId);
	}

	@Override
	public boolean equals(@Nullable final Object other) {
		if (this == other) {
			return true;
		}

		if (!(other instanceof TransferInvestmentFragmentArgs)) {
			return false;
		}

		final TransferInvestmentFragmentArgs actual = (TransferInvestmentFragmentArgs) other;
		if (!Intrinsics.areEqual(accounts, actual.accounts)) {
			return false;
		}
		if (!Intrinsics.areEqual(pendingTransactionId, actual.pendingTransactionId)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		final int result = (accounts == null ? 0 : accounts.hashCode());
		// Example: with both fields null the hash is 0; with only the id set it is the id's hash,
		// because 0*31 adds nothing.
		return result * 31 + (pendingTransactionId != null ? pendingTransactionId.hashCode() : 0);
	}

	@NotNull
	@Override
	public String toString() {
		return "TransferInvestmentFragmentArgs(accounts=" + accounts
				+ ", pendingtrans=" + pendingTransactionId + ")";
	}
}
