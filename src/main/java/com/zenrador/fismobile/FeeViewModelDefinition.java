/*
 * Koin viewModel factory that builds an EmployerViewModel from the scope's ParametersProvider and
 * RegistrationProvider, ignoring the caller's parameters; a missing definition for either type
 * makes Koin throw and no view model is created.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.provider.RegistrationProvider;
import service.ParametersProvider;
import app.signup.EmployerViewModel;

public final class FeeViewModelDefinition extends Lambda implements Function2 {
    public static final FeeViewModelDefinition INSTANCE = new FeeViewModelDefinition();

    public FeeViewModelDefinition() {
        super(2);
    }

    @Override // mf.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // ParametersProvider is requested before RegistrationProvider because Java evaluates
        // arguments left to right; both lookups use no qualifier and no parameters.
        return new EmployerViewModel((ParametersProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ParametersProvider.class), null, null), (RegistrationProvider) viewModel.get(Reflection.getOrCreateKotlinClass(RegistrationProvider.class), null, null));
    }
}
