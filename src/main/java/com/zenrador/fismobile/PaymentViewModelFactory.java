/*
 * Creates a StatementDeliveryViewModel from an HsaStatementsHolder and an AccountsRepository, both
 * looked up in the calling scope and passed to the constructor in that order.
 */
package com.zenrador.fismobile;

import accountactivity.AccountsRepository;
import app.opportunity.StatementDeliveryViewModel;
import app.provider.HsaStatementsHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class PaymentViewModelFactory extends Lambda implements Function2 {
    public static final PaymentViewModelFactory INSTANCE = new PaymentViewModelFactory();

    public PaymentViewModelFactory() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;

        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");

        // The local insuranceProviderHolder holds the HsaStatementsHolder binding. It is resolved
        // first, so a missing HsaStatementsHolder fails before the repository is looked up.
        HsaStatementsHolder insuranceProviderHolder = (HsaStatementsHolder) viewModel.get(Reflection.getOrCreateKotlinClass(HsaStatementsHolder.class), null, null);
        AccountsRepository accountsRepository = (AccountsRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null);

        return new StatementDeliveryViewModel(insuranceProviderHolder, accountsRepository);
    }
}
