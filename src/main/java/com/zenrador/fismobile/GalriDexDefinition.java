/*
 * Koin definition function whose invoke walks application.apiService, then its session, then
 * galriDexService, and wraps the last in a GalriDexProvider. Two guards stop the walk: an unset
 * module and a null session each throw, so this definition can resolve only after the application
 * has set up its API layer.
 */
package com.zenrador.fismobile;

import app.api.ServiceContainer;
import com.zenrador.fismobile.api.sma_service.GalriDexService;
import app.api.config.ApiModuleHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.provider.GalriDexProvider;

/**
 * Builds the GalriDexProvider from the funding calculator service in the application's
 * API session. The session is read each time this is invoked.
 */
public final class GalriDexDefinition extends Lambda implements Function2 {
    /**
     * Kept by reference, so values assigned to the application after this object is built are
     * still seen when invoke runs.
     */
    public final SmartHsaApplication application;

    public GalriDexDefinition(SmartHsaApplication smartHsaApplication) {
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
        if (apiModuleHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }
        ServiceContainer serviceContainer = apiModuleHolder.session;
        // galriDexService itself is not null-checked; whatever it holds is passed to the
        // GalriDexProvider constructor as is.
        Intrinsics.checkNotNull(serviceContainer);
        GalriDexService galriDexService = serviceContainer.galriDexService;
        return new GalriDexProvider(galriDexService);
    }
}
