/*
 * Builds an HsaContributionsAccountFormViewModel for one contribution account and one account.
 * Both values come from the parameters holder by position, and ParticipantHsaProvider,
 * EmployeeProvider and AccountsRepository come from the Koin scope.
 */
package com.zenrador.fismobile;

import accountactivity.AccountsRepository;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.profile.coroutines.HsaContributionsAccountFormViewModel;
import app.provider.EmployeeProvider;
import app.provider.ParticipantHsaProvider;

/**
 * Two-argument factory for HsaContributionsAccountFormViewModel that takes two positional arguments
 * and resolves three dependencies.
 */
public final class HsaContributionViewModelFactory extends Lambda implements Function2 {
    public final static HsaContributionViewModelFactory INSTANCE = new HsaContributionViewModelFactory();

    public HsaContributionViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final org.koin.core.scope.Scope viewModel = (org.koin.core.scope.Scope) o;
        final org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) o2;
        Intrinsics.checkNotNullParameter((Object) viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter((Object) parametersHolder, "<name for destructuring parameter 0>");
        // Position matters: index 0 must hold the HsaContributionAccount and index 1 the Account.
        // Swapping them makes the casts throw ClassCastException.
        final HsaContributionAccount ledger = (HsaContributionAccount) parametersHolder.get(0);
        final Account hsaAccount = (Account) parametersHolder.get(1);
        // The two parameters go first in the constructor call, followed by the three resolved
        // dependencies. The parameters are read before any lookup, so a bad parameter fails before
        // the scope is queried.
        return new HsaContributionsAccountFormViewModel(ledger, hsaAccount, (ParticipantHsaProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ParticipantHsaProvider.class), null, null), (EmployeeProvider) viewModel.get(Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null, null), (AccountsRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }
}
