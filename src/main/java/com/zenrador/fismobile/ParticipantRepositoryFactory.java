/*
 * Creates a ParticipantProvider around the participantService of the API session held by the
 * SmartHsaApplication given at construction. The Koin scope and parameters play no part beyond
 * their null checks.
 */
package com.zenrador.fismobile;

import app.api.ServiceContainer;
import com.zenrador.fismobile.api.sma_service.ParticipantService;
import app.api.config.ApiModuleHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.provider.ParticipantProvider;

public final class ParticipantRepositoryFactory extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public ParticipantRepositoryFactory(final SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) o;
        final org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) o2;
        Intrinsics.checkNotNullParameter((Object) single, "$this$single");
        Intrinsics.checkNotNullParameter((Object) parametersHolder, "it");
        // apiService is fetched on each call, so a value set after construction is still seen. A
        // null value throws UninitializedPropertyAccessException naming repoModule.
        final ApiModuleHolder repoModule = this.application.apiService;
        if (repoModule == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }
        final ServiceContainer session = repoModule.session;
        // A null session throws NullPointerException, while participantService is handed on
        // without a check.
        Intrinsics.checkNotNull(session);
        final ParticipantService participantService = session.participantService;
        return new ParticipantProvider(participantService);
    }
}
