/*
 * Builds an ExpenseViewModel from an ExpenseProvider and an AccountsRepository, both resolved from
 * the scope Koin passes to invoke. A fresh view model is returned on each call. Whether the two
 * dependencies are shared depends on how they are declared, not on this code.
 */
package com.zenrador.fismobile;

import accountactivity.AccountsRepository;
import expense.ExpenseViewModel;
import app.provider.ExpenseProvider;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class ExpenseViewModelFactory extends Lambda implements Function2 {
    public static final ExpenseViewModelFactory INSTANCE = new ExpenseViewModelFactory();

    public ExpenseViewModelFactory() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;

        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");

        // The ExpenseProvider lookup has no qualifier, so it takes the default binding for that
        // class, and it fails before the repository lookup if that binding is missing.
        ExpenseProvider expenseProvider = (ExpenseProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ExpenseProvider.class), null, null);
        AccountsRepository accountsRepository = (AccountsRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null);

        return new ExpenseViewModel(expenseProvider, accountsRepository);
    }
}
