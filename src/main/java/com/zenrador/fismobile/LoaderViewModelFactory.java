/*
 * Builds a ViewBeneficiariesViewModel whose only dependency, a BeneficiariesProvider, is resolved
 * by type from the Koin scope passed as the first argument.
 */
package com.zenrador.fismobile;

import app.viewmodel.account.ViewBeneficiariesViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.BeneficiariesProvider;

public final class LoaderViewModelFactory extends Lambda implements Function2 {
    public final static LoaderViewModelFactory INSTANCE = new LoaderViewModelFactory();

    public LoaderViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final org.koin.core.scope.Scope viewModel = (org.koin.core.scope.Scope) o;
        final org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) o2;
        Intrinsics.checkNotNullParameter((Object) viewModel, "$this$viewModel");
        // The parameters holder must be non-null but is never read, so parameters supplied by the
        // caller have no effect.
        Intrinsics.checkNotNullParameter((Object) parametersHolder, "it");
        return new ViewBeneficiariesViewModel((BeneficiariesProvider) viewModel.get(Reflection.getOrCreateKotlinClass(BeneficiariesProvider.class), null, null));
    }
}
