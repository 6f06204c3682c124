/*
 * Creates a LoginViewModel from the application object in the static SmartHsaApplication.instance
 * field and a LoginProvider resolved from the Koin scope. The parameters holder is not read.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.ui.login.LoginViewModel;
import app.provider.LoginProvider;

public final class ApplicationViewModelFactory extends Lambda implements Function2 {
    public final static ApplicationViewModelFactory INSTANCE = new ApplicationViewModelFactory();

    public ApplicationViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object object, final Object o2) {
        final org.koin.core.scope.Scope viewModel = (org.koin.core.scope.Scope) object;
        final org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) o2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The application is read from the static field, not from the scope, so it must be
        // assigned before the first call. While it is null, the call throws
        // UninitializedPropertyAccessException naming application.
        final SmartHsaApplication smartHsaApplication = SmartHsaApplication.instance;
        if (smartHsaApplication == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        final LoginProvider loginProvider = (LoginProvider) viewModel.get(Reflection.getOrCreateKotlinClass(LoginProvider.class), null, null);
        return new LoginViewModel(smartHsaApplication, loginProvider);
    }
}
