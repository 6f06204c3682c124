/*
 * Builds a SessionViewModel from the application given at construction, plus an
 * AuthenticationProvider and an AccountsRepository resolved from the Koin scope, passed in that
 * order. It needs an application passed in, so it has no shared INSTANCE and is created with new.
 */
package com.zenrador.fismobile;

import accountactivity.AccountsRepository;
import app.forms.AuthenticationProvider;
import app.webview.SessionViewModel;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class DashboardViewModelFactory extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public DashboardViewModelFactory(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;

        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");

        // Each get call throws if its type has no default binding, so both types must be declared
        // in a loaded module before this view model is requested.
        AuthenticationProvider authenticationProvider = (AuthenticationProvider) viewModel.get(Reflection.getOrCreateKotlinClass(AuthenticationProvider.class), null, null);
        AccountsRepository accountsRepository = (AccountsRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null);

        return new SessionViewModel(this.application, authenticationProvider, accountsRepository);
    }
}
