/*
 * Builds a FilteredAccountsViewModel whose filter type comes from the optional first parameter;
 * its five other dependencies are resolved from the Koin scope by type. The parameters holder is
 * read, but only for its first value.
 */
package com.zenrador.fismobile;

import app.viewmodel.account.FilteredAccountsViewModel;
import accountactivity.AccountsRepository;
import com.zenrador.fismobile.repository.model.account.AccountsFilterType;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.ClaimProvider;
import app.provider.LoginProvider;
import app.provider.ParticipantProvider;
import service.Participant;

public final class FilteredAccountsViewModelFactory extends Lambda implements Function2 {
    public final static FilteredAccountsViewModelFactory INSTANCE = new FilteredAccountsViewModelFactory();

    public FilteredAccountsViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        AccountsFilterType type;
        final org.koin.core.scope.Scope viewModel = (org.koin.core.scope.Scope) obj;
        final org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter((Object) viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter((Object) parametersHolder, "parameters");
        // Without parameters the filter falls back to all accounts
        final Object[] values = parametersHolder.getValues().toArray();
        // toArray makes a fresh array, so indexing it does not touch the holder. Only element 0 is
        // read, and any further values are ignored.
        boolean b = values.length == 0;
        if (b) {
            type = AccountsFilterType.ALL;
        }
        else {
            // A first value that is not an AccountsFilterType throws ClassCastException, while a
            // null first value passes the cast and reaches the constructor as null. For example, a
            // holder with values [X, 5], where X is an AccountsFilterType, yields type X.
            type = (AccountsFilterType) values[0];
        }
        // The filter type is passed fourth, between Participant and ParticipantProvider.
        return new FilteredAccountsViewModel((AccountsRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null), (ClaimProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ClaimProvider.class), null, null), (Participant) viewModel.get(Reflection.getOrCreateKotlinClass(Participant.class), null, null), type, (ParticipantProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ParticipantProvider.class), null, null), (LoginProvider) viewModel.get(Reflection.getOrCreateKotlinClass(LoginProvider.class), null, null));
    }
}
