/*
 * Creates a PharmacyProvider from the pharmacyService of the API session belonging to the
 * SmartHsaApplication passed to the constructor. Nothing is resolved from the Koin scope.
 */
package com.zenrador.fismobile;

import app.api.ServiceContainer;
import com.zenrador.fismobile.api.sma_service.PharmacyService;
import app.api.config.ApiModuleHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.provider.PharmacyProvider;

public final class PharmacyRepositoryFactory extends Lambda implements Function2 {
    /**
     * The application is held for the lifetime of the factory, and its apiService field is read
     * only when invoke runs.
     */
    public final SmartHsaApplication application;

    public PharmacyRepositoryFactory(final SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) o;
        final org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) o2;
        Intrinsics.checkNotNullParameter((Object) single, "$this$single");
        Intrinsics.checkNotNullParameter((Object) parametersHolder, "it");
        final ApiModuleHolder repoModule = this.application.apiService;
        // While apiService is null, each call throws UninitializedPropertyAccessException naming
        // repoModule, and no provider is made.
        if (repoModule == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }
        final ServiceContainer session = repoModule.session;
        // A null session throws NullPointerException before pharmacyService is read.
        Intrinsics.checkNotNull(session);
        final PharmacyService pharmacyService = session.pharmacyService;
        return new PharmacyProvider(pharmacyService);
    }
}
