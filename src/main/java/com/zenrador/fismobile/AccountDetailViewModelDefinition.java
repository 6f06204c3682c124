/*
 * Koin definition that creates a CoveragePeriodsViewModel. It combines the Account passed as
 * parameter 0 with the AccountsRepository resolved in the calling scope. Each invoke returns a new
 * instance tied to the given account.
 */
package com.zenrador.fismobile;

import accountactivity.AccountsRepository;
import app.viewmodel.account.CoveragePeriodsViewModel;
import com.zenrador.fismobile.repository.model.account.Account;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class AccountDetailViewModelDefinition extends Lambda implements Function2 {
    public static final AccountDetailViewModelDefinition INSTANCE = new AccountDetailViewModelDefinition();

    public AccountDetailViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$viewModel = (Scope) receiver;
        ParametersHolder $dstr$account$param = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter($dstr$account$param, "<name for destructuring parameter 0>");
        // Position 0 must hold an Account: other types fail this cast, and a holder with no first
        // element has nothing to read.
        Account account = (Account) $dstr$account$param.get(0);
        // Resolved with no qualifier and no parameters, so the default AccountsRepository
        // definition is used.
        AccountsRepository accountsRepository = (AccountsRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null);
        return new CoveragePeriodsViewModel(account, accountsRepository);
    }
}
