/*
 * Builds a TransactionListViewModel for one account when called with a Koin scope and a parameters
 * holder. The account and a boolean flag come from the first two positional parameters, and the
 * TransactionsProvider is resolved from the scope by type.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.repository.model.account.Account;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.TransactionsProvider;
import transaction.TransactionListViewModel;

public final class AccountViewModelFactory extends Lambda implements Function2 {
    /**
     * Shared stateless instance, since invoke keeps nothing between calls.
     */
    public final static AccountViewModelFactory INSTANCE = new AccountViewModelFactory();

    public AccountViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) obj;
        final org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter((Object) single, "$this$viewModel");
        Intrinsics.checkNotNullParameter((Object) parametersHolder, "<name for destructuring parameter 0>");
        Account account = (Account) parametersHolder.get(0);
        // Parameter 1 must be a non-null Boolean: a null value throws NullPointerException on
        // unboxing, and any other type throws ClassCastException.
        boolean booleanValue = ((Boolean) parametersHolder.get(1)).booleanValue();
        return new TransactionListViewModel(
                (TransactionsProvider) single.get(Reflection.getOrCreateKotlinClass(TransactionsProvider.class), null, null),
                account,
                booleanValue
        );
    }
}
