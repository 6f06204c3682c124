/*
 * Koin factory that pairs the session's dependent service with its gateway in a new
 * DependentsProvider. The holder and session are read from the application at call time, so this
 * must not run before the application has filled apiService and its session; otherwise it throws
 * instead of returning.
 */
package com.zenrador.fismobile;

import app.api.ServiceContainer;
import app.api.config.ApiModuleHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import app.provider.DependentsProvider;

public final class DependentServiceDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication this$0;

    public DependentServiceDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.this$0 = smartHsaApplication;
    }

    @Override // mf.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$single = (Scope) obj;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        ApiModuleHolder apiModuleHolder = this.this$0.apiService;
        // Only a non-null holder reaches the session; the other path throws
        // UninitializedPropertyAccessException naming repoModule.
        if (apiModuleHolder != null) {
            ServiceContainer serviceContainer = apiModuleHolder.session;
            // A missing session throws here rather than passing anything from a null session into
            // the provider.
            Intrinsics.checkNotNull(serviceContainer);
            ServiceContainer serviceContainer2 = apiModuleHolder.session;
            Intrinsics.checkNotNull(serviceContainer2);
            return new DependentsProvider(serviceContainer.dependentService, serviceContainer2.dependentServiceGateway);
        }
        Intrinsics.throwUninitializedPropertyAccessException("repoModule");
        throw null;
    }
}
