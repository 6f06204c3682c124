/*
 * Creates a CardsViewModel backed by a CardsProvider resolved by type from the Koin scope passed
 * as the first argument. The second argument is only checked for null.
 */
package com.zenrador.fismobile;

import app.cards.viewmodel.CardsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.CardsProvider;

public final class ServiceViewModelFactory extends Lambda implements Function2 {
    public final static ServiceViewModelFactory INSTANCE = new ServiceViewModelFactory();

    public ServiceViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final org.koin.core.scope.Scope viewModel = (org.koin.core.scope.Scope) obj;
        final org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) obj2;
        // Each argument is cast before its null check, so an argument of the wrong type throws
        // ClassCastException before the null check is reached.
        Intrinsics.checkNotNullParameter((Object) viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter((Object) parametersHolder, "it");
        return new CardsViewModel((CardsProvider) viewModel.get(Reflection.getOrCreateKotlinClass(CardsProvider.class), null, null));
    }
}
