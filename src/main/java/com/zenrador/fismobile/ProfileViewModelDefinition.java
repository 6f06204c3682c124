package com.zenrador.fismobile;

import app.contactus.EmployeeContactViewModel;
import mf.Function2;
import nf.Intrinsics;
import nf.Lambda;
import nf.Reflection;
import nj.Scope;
import app.provider.EmployeeProvider;

/**
 * Builds an EmployeeContactViewModel over the EmployeeProvider resolved by type from the scope.
 * Resolution fails if no EmployeeProvider is registered.
 */
public final class ProfileViewModelDefinition extends Lambda implements Function2 {
    public static final ProfileViewModelDefinition INSTANCE = new ProfileViewModelDefinition();

    public ProfileViewModelDefinition() {
        super(2);
    }

    @Override // mf.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        lj.a_2 it = (lj.a_2) obj2;
        Intrinsics.f(viewModel, "$this$viewModel");
        Intrinsics.f(it, "it");
        return new EmployeeContactViewModel((EmployeeProvider) viewModel.b(null, Reflection.a(EmployeeProvider.class), null));
    }
}
