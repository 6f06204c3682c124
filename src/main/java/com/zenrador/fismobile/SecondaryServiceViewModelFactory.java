/*
 * Creates a SecondaryCardsViewModel backed by a CardsProvider resolved by type from the Koin
 * scope. The parameters holder is null-checked and not otherwise used.
 */
package com.zenrador.fismobile;

import cards.SecondaryCardsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.CardsProvider;

public final class SecondaryServiceViewModelFactory extends Lambda implements Function2 {
    public final static SecondaryServiceViewModelFactory INSTANCE = new SecondaryServiceViewModelFactory();

    public SecondaryServiceViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final org.koin.core.scope.Scope viewModel = (org.koin.core.scope.Scope) obj;
        final org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter((Object) viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter((Object) parametersHolder, "it");
        // ServiceViewModelFactory makes the same CardsProvider lookup, with no qualifier and no
        // parameters, so both view models receive whatever the scope returns for that class.
        return new SecondaryCardsViewModel((CardsProvider) viewModel.get(Reflection.getOrCreateKotlinClass(CardsProvider.class), null, null));
    }
}
