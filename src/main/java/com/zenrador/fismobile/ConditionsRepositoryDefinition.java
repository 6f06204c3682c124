/*
 * Koin definition function that builds a ConditionsProvider from the conditionsService held in the
 * application's API session. It reads application.apiService and its session on each invoke, so
 * both must be populated before the first resolution of this definition.
 */
package com.zenrador.fismobile;

import app.api.ServiceContainer;
import com.zenrador.fismobile.api.sma_service.ConditionsService;
import app.api.config.ApiModuleHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.provider.ConditionsProvider;

public final class ConditionsRepositoryDefinition extends Lambda implements Function2 {
    /**
     * Captured at construction and held by reference, so later assignments to the application's
     * fields are seen at invoke time.
     */
    public final SmartHsaApplication application;

    public ConditionsRepositoryDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.application = smartHsaApplication;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope ModelCreator = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it2 = (org.koin.core.parameter.ParametersHolder) params;
        Intrinsics.checkNotNullParameter(ModelCreator, "$this$single");
        Intrinsics.checkNotNullParameter(it2, "it");
        ApiModuleHolder apiModuleHolder = this.application.apiService;
        // A null apiService is reported as an uninitialized "repoModule" property; the throw after
        // it is never reached because the intrinsic always throws.
        if (apiModuleHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }
        ServiceContainer serviceContainer = apiModuleHolder.session;
        // Throws NullPointerException when the API module exists but its session is still null.
        Intrinsics.checkNotNull(serviceContainer);
        ConditionsService conditionsService = serviceContainer.conditionsService;
        return new ConditionsProvider(conditionsService);
    }
}
