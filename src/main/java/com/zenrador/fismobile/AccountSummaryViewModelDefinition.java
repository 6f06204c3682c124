/*
 * Koin definition that creates an InvestmentDetailsViewModel. It pairs the Account passed as
 * parameter 0 with the scope's AccountsRepository, account first and repository second, and
 * returns a new instance on each call.
 */
package com.zenrador.fismobile;

import accountactivity.AccountsRepository;
import app.viewmodel.account.InvestmentDetailsViewModel;
import com.zenrador.fismobile.repository.model.account.Account;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class AccountSummaryViewModelDefinition extends Lambda implements Function2 {
    public static final AccountSummaryViewModelDefinition INSTANCE = new AccountSummaryViewModelDefinition();

    public AccountSummaryViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$viewModel = (Scope) receiver;
        ParametersHolder $dstr$account$param = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter($dstr$account$param, "<name for destructuring parameter 0>");
        // An Account must be the first parameter; the cast rejects any other type at lookup time.
        Account account = (Account) $dstr$account$param.get(0);
        // The repository is looked up inside the constructor call, so a missing definition fails
        // before the view model exists.
        return new InvestmentDetailsViewModel(account, (AccountsRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }
}
