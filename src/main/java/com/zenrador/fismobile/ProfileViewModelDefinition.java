/*
 * Koin viewModel factory that builds an EmployeeContactViewModel around the EmployeeProvider
 * resolved from the scope, ignoring the caller's parameters.
 */
package com.zenrador.fismobile;

import app.contactus.EmployeeContactViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.provider.EmployeeProvider;

public final class ProfileViewModelDefinition extends Lambda implements Function2 {
    public static final ProfileViewModelDefinition INSTANCE = new ProfileViewModelDefinition();

    public ProfileViewModelDefinition() {
        super(2);
    }

    @Override // mf.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // With no qualifier given, this gets the unqualified EmployeeProvider definition; where
        // EmployeeServiceDefinition supplies it, that provider needs the API session to be set
        // first.
        return new EmployeeContactViewModel((EmployeeProvider) viewModel.get(Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null, null));
    }
}
