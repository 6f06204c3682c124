package com.zenrador.fismobile;

import mf.Function2;
import nf.Intrinsics;
import nf.Lambda;
import nf.Reflection;
import nj.Scope;
import app.provider.RegistrationProvider;
import service.EnrollService;
import service.LoginService;
import service.ParametersProvider;
import app.signup.SignUpViewModel;

/**
 * Builds a SignUpViewModel from four dependencies resolved from the scope. The constructor
 * arguments are positional, so the resolution order must match the constructor's parameter order.
 */
public final class HomeViewModelDefinition extends Lambda implements Function2 {
    public static final HomeViewModelDefinition INSTANCE = new HomeViewModelDefinition();

    public HomeViewModelDefinition() {
        super(2);
    }

    @Override // mf.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        lj.a_2 it = (lj.a_2) obj2;
        Intrinsics.f(viewModel, "$this$viewModel");
        Intrinsics.f(it, "it");
        // Each b call resolves by type with no qualifier and no parameters. If any type is not
        // registered, resolution fails before the view model is built.
        return new SignUpViewModel((EnrollService) viewModel.b(null, Reflection.a(EnrollService.class), null), (ParametersProvider) viewModel.b(null, Reflection.a(ParametersProvider.class), null), (RegistrationProvider) viewModel.b(null, Reflection.a(RegistrationProvider.class), null), (LoginService) viewModel.b(null, Reflection.a(LoginService.class), null));
    }
}
