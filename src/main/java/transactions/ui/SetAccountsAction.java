/*
 * A deferred change that, when invoked, replaces the adapter's accounts list with the one captured
 * at construction. Its Function0<Unit> shape matches what TransactionListAdapter.applyFilter
 * accepts.
 */
package transactions.ui;

import com.zenrador.fismobile.repository.model.account.Account;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class SetAccountsAction extends Lambda<Unit> implements Function0<Unit> {

    public final TransactionListAdapter adapter;

    public final List<Account> accounts;

    public SetAccountsAction(TransactionListAdapter adapter, List<Account> accounts) {
        super(0);
        this.adapter = adapter;
        this.accounts = accounts;
    }

    @Override
    public final Unit invoke() {
        // The list is stored by reference, and onBindViewHolder searches it to find each row's
        // account.
        adapter.accounts = (this.accounts);
        Unit result = Unit.INSTANCE;
        return result;
    }
}
