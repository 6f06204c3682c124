/*
 * Builds an AccountViewModel from the app.opportunity package for Koin. invoke receives the
 * resolving Scope and the call's ParametersHolder and checks that both are non-null. It then takes
 * a NotificationsProvider and an EmployeeProvider from that scope and passes them to the
 * constructor in that order.
 */
package com.zenrador.fismobile;

import app.opportunity.AccountViewModel;
import app.provider.EmployeeProvider;
import app.provider.NotificationsProvider;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class AccountViewModelFactory2 extends Lambda implements Function2 {
    public static final AccountViewModelFactory2 INSTANCE = new AccountViewModelFactory2();

    public AccountViewModelFactory2() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;

        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");

        // Both lookups use no qualifier and no parameters, so each one resolves the default
        // binding for its type, and Koin throws if none is registered.
        NotificationsProvider notificationsProvider = (NotificationsProvider) viewModel.get(Reflection.getOrCreateKotlinClass(NotificationsProvider.class), null, null);
        EmployeeProvider employeeProvider = (EmployeeProvider) viewModel.get(Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null, null);


        return new AccountViewModel(notificationsProvider,employeeProvider);
    }
}
