/*
 * Builds a FaqProvider around the faqService held by the API session of the SmartHsaApplication
 * passed at construction. The scope and parameters holder are not used beyond their null checks.
 */
package com.zenrador.fismobile;

import app.api.ServiceContainer;
import com.zenrador.fismobile.api.service.ApiFaqService;
import app.api.config.ApiModuleHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.provider.FaqProvider;

public final class FaqRepositoryFactory extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public FaqRepositoryFactory(final SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) o;
        final org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) o2;
        Intrinsics.checkNotNullParameter((Object) single, "$this$single");
        Intrinsics.checkNotNullParameter((Object) parametersHolder, "it");
        // apiService is read on each call, not at construction, so it must be set before the first
        // call. If it is null, the call throws UninitializedPropertyAccessException naming
        // repoModule.
        final ApiModuleHolder repoModule = this.application.apiService;
        if (repoModule == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }
        final ServiceContainer session = repoModule.session;
        // A null session throws NullPointerException here. faqService itself is passed on without
        // a check.
        Intrinsics.checkNotNull(session);
        final ApiFaqService faqService = session.faqService;
        return new FaqProvider(faqService);
    }
}
