package com.zenrador.fismobile;

import com.zenrador.fismobile.repository.model.account.Account;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.TransactionsProvider;
import transaction.TransactionListViewModel;

/**
 * Two-argument factory that builds a TransactionListViewModel from an Account and a Boolean passed
 * in by position.
 */
public final class AccountViewModelFactory extends Lambda implements Function2 {
    public final static AccountViewModelFactory INSTANCE = new AccountViewModelFactory();

    public AccountViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final nj.a_2 single = (nj.a_2) obj;
        final lj.a_2 parametersHolder = (lj.a_2) obj2;
        Intrinsics.checkNotNullParameter((Object) single, "$this$viewModel");
        Intrinsics.checkNotNullParameter((Object) parametersHolder, "<name for destructuring parameter 0>");
        // Argument order is fixed: index 0 must be an Account and index 1 a Boolean, or the casts
        // throw ClassCastException.
        Account account = (Account) parametersHolder.a(0);
        // Unboxing throws NullPointerException if index 1 holds null.
        boolean booleanValue = ((Boolean) parametersHolder.a(1)).booleanValue();
        return new TransactionListViewModel(
                (TransactionsProvider) single.b(null, Reflection.getOrCreateKotlinClass(TransactionsProvider.class), null),
                account,
                booleanValue
        );
    }
}
