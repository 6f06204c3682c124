/*
 * Koin definition function that returns a new InsuranceProvider over the insuranceService from the
 * application's API session. The module and session are fetched at invoke time through the
 * application captured in the constructor, so this must not be resolved before the application has
 * set apiService and a session on it.
 */
package com.zenrador.fismobile;

import app.api.ServiceContainer;
import com.zenrador.fismobile.api.sma_service.InsuranceService;
import app.api.config.ApiModuleHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.provider.InsuranceProvider;

public final class InsuranceRepositoryDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public InsuranceRepositoryDefinition(SmartHsaApplication smartHsaApplication) {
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
        // An unset apiService throws UninitializedPropertyAccessException naming "repoModule"; the
        // throw that follows is never reached.
        if (apiModuleHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }
        ServiceContainer serviceContainer = apiModuleHolder.session;
        // Throws NullPointerException for a null session.
        Intrinsics.checkNotNull(serviceContainer);
        InsuranceService insuranceService = serviceContainer.insuranceService;
        return new InsuranceProvider(insuranceService);
    }
}
