/*
 * Koin definition that turns one caller-supplied Account into an IntervalTrackerViewModel. invoke
 * reads the Account from position 0 of the parameters and resolves AccountsRepository from the
 * receiving scope. Each call returns a new instance.
 */
package com.zenrador.fismobile;

import accountactivity.AccountsRepository;
import app.viewmodel.account.IntervalTrackerViewModel;
import com.zenrador.fismobile.repository.model.account.Account;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class AccountArgViewModelDefinition extends Lambda implements Function2 {
    /**
     * Holds no fields, so one shared instance can serve every lookup.
     */
    public static final AccountArgViewModelDefinition INSTANCE = new AccountArgViewModelDefinition();

    public AccountArgViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$viewModel = (Scope) receiver;
        ParametersHolder $dstr$account$param = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter($dstr$account$param, "<name for destructuring parameter 0>");
        // Callers must pass an Account first; any other type fails this cast before the view model
        // is built.
        Account account = (Account) $dstr$account$param.get(0);
        return new IntervalTrackerViewModel(account, (AccountsRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }
}
