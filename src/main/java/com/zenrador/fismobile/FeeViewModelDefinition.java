package com.zenrador.fismobile;

import mf.Function2;
import nf.Intrinsics;
import nf.Lambda;
import nf.Reflection;
import nj.Scope;
import app.provider.RegistrationProvider;
import service.ParametersProvider;
import app.signup.EmployerViewModel;

/**
 * Builds an EmployerViewModel from ParametersProvider and RegistrationProvider resolved by type,
 * passed in that order. Resolution fails if either is not registered.
 */
public final class FeeViewModelDefinition extends Lambda implements Function2 {
    public static final FeeViewModelDefinition INSTANCE = new FeeViewModelDefinition();

    public FeeViewModelDefinition() {
        super(2);
    }

    @Override // mf.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        lj.a_2 it = (lj.a_2) obj2;
        Intrinsics.f(viewModel, "$this$viewModel");
        Intrinsics.f(it, "it");
        return new EmployerViewModel((ParametersProvider) viewModel.b(null, Reflection.a(ParametersProvider.class), null), (RegistrationProvider) viewModel.b(null, Reflection.a(RegistrationProvider.class), null));
    }
}
