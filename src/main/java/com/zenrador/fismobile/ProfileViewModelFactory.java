/*
 * Returns an AddEmailAddressViewModel wired with the EmployeeProvider resolved from the scope
 * passed to invoke.
 */
package com.zenrador.fismobile;

import app.opportunity.AddEmailAddressViewModel;
import app.provider.EmployeeProvider;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class ProfileViewModelFactory extends Lambda implements Function2 {
    public static final ProfileViewModelFactory INSTANCE = new ProfileViewModelFactory();

    public ProfileViewModelFactory() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;

        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");

        // AccountViewModelFactory2 also resolves EmployeeProvider. Whether both view models
        // receive one shared instance depends on how EmployeeProvider is declared, not on this
        // code.
        EmployeeProvider employeeProvider = (EmployeeProvider) viewModel.get(Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null, null);
        return new AddEmailAddressViewModel(employeeProvider);
    }
}
