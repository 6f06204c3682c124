/*
 * Creates an AutoTransferViewModel from two dependencies resolved by type from the Koin scope: the
 * imported SSO provider and an AccountsRepository. The parameters holder is only null-checked.
 */
package com.zenrador.fismobile;

import accountactivity.AccountsRepository;
import autotransfer.AutoTransferViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.DevenirSSOProvider;

public final class PairDepViewModelFactory extends Lambda implements Function2 {
    public final static PairDepViewModelFactory INSTANCE = new PairDepViewModelFactory();

    public PairDepViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final org.koin.core.scope.Scope viewModel = (org.koin.core.scope.Scope) obj;
        final org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The SSO provider is resolved first and the repository second, in the order the
        // constructor receives them. If the first lookup throws, the second is never attempted.
        return new AutoTransferViewModel(
            (DevenirSSOProvider) viewModel.get(
                Reflection.getOrCreateKotlinClass(DevenirSSOProvider.class),
                null,
                null
            ),
            (AccountsRepository) viewModel.get(
                Reflection.getOrCreateKotlinClass(AccountsRepository.class),
                null,
                null
            )
        );
    }
}
