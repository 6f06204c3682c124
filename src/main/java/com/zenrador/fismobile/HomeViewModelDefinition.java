/*
 * Koin viewModel factory that builds a SignUpViewModel from four scope lookups, EnrollService,
 * ParametersProvider, RegistrationProvider and LoginService, and ignores the parameters passed in.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.provider.RegistrationProvider;
import service.EnrollService;
import service.LoginService;
import service.ParametersProvider;
import app.signup.SignUpViewModel;

public final class HomeViewModelDefinition extends Lambda implements Function2 {
    /**
     * Stateless, so one instance can be shared by every registration.
     */
    public static final HomeViewModelDefinition INSTANCE = new HomeViewModelDefinition();

    public HomeViewModelDefinition() {
        super(2);
    }

    @Override // mf.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run left to right with no qualifier or parameters; if, say, LoginService has no
        // definition, the three before it have already been resolved when Koin throws.
        return new SignUpViewModel((EnrollService) viewModel.get(Reflection.getOrCreateKotlinClass(EnrollService.class), null, null), (ParametersProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ParametersProvider.class), null, null), (RegistrationProvider) viewModel.get(Reflection.getOrCreateKotlinClass(RegistrationProvider.class), null, null), (LoginService) viewModel.get(Reflection.getOrCreateKotlinClass(LoginService.class), null, null));
    }
}
