/*
 * Koin factory that builds an EmployeeProvider from the employee service and employee API gateway
 * of the application's current API session. Nothing is cached here: each invoke reads apiService
 * and session afresh, so the application must have set both before Koin asks for an
 * EmployeeProvider.
 */
package com.zenrador.fismobile;

import app.api.ServiceContainer;
import app.api.config.ApiModuleHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import app.provider.EmployeeProvider;

public final class EmployeeServiceDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication this$0;

    public EmployeeServiceDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.this$0 = smartHsaApplication;
    }

    @Override // mf.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$single = (Scope) obj;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // A null apiService reaches Intrinsics.throwUninitializedPropertyAccessException("repoModule") and ends in a throw. The name
        // "repoModule" in that error does not match the field name.
        ApiModuleHolder apiModuleHolder = this.this$0.apiService;
        if (apiModuleHolder != null) {
            ServiceContainer serviceContainer = apiModuleHolder.session;
            // A holder without a session throws here; the second read below repeats the check on
            // the same field.
            Intrinsics.checkNotNull(serviceContainer);
            ServiceContainer serviceContainer2 = apiModuleHolder.session;
            Intrinsics.checkNotNull(serviceContainer2);
            return new EmployeeProvider(serviceContainer.employeeService, serviceContainer2.employeeApiServiceGateway);
        }
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        // Unreachable in practice, since the call above always throws; it gives Java a statement
        // that ends the method.
        throw null;
    }
}
