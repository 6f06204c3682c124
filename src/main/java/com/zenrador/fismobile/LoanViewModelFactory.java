/*
 * Returns a TransactionDetailViewModel whose only dependency, a TransactionsProvider, is resolved
 * from the scope passed to invoke.
 */
package com.zenrador.fismobile;

import app.provider.TransactionsProvider;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import transaction.TransactionDetailViewModel;

public final class LoanViewModelFactory extends Lambda implements Function2 {
    public static final LoanViewModelFactory INSTANCE = new LoanViewModelFactory();

    public LoanViewModelFactory() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;

        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");

        // If TransactionsRepositoryFactory is what supplies TransactionsProvider, creating it here
        // needs the application's repoModule and session to be set, or that factory throws.
        TransactionsProvider transactionsProvider = (TransactionsProvider) viewModel.get(Reflection.getOrCreateKotlinClass(TransactionsProvider.class), null, null);
        return new TransactionDetailViewModel(transactionsProvider);
    }
}
