/*
 * Koin definition function that wraps the drugsService from the application's API session in a new
 * DrugsProvider. apiService and its session are read from the captured application on every call
 * rather than at construction, so they only need to be set before the first resolution.
 */
package com.zenrador.fismobile;

import app.api.ServiceContainer;
import com.zenrador.fismobile.api.sma_service.DrugsService;
import app.api.config.ApiModuleHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.provider.DrugsProvider;

public final class DrugsRepositoryDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public DrugsRepositoryDefinition(SmartHsaApplication smartHsaApplication) {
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
        // A null apiService ends in UninitializedPropertyAccessException labelled "repoModule";
        // the throw null that follows is never reached.
        if (apiModuleHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }
        ServiceContainer serviceContainer = apiModuleHolder.session;
        // A present module with a null session throws NullPointerException here.
        Intrinsics.checkNotNull(serviceContainer);
        DrugsService drugsService = serviceContainer.drugsService;
        return new DrugsProvider(drugsService);
    }
}
