/*
 * Wraps the handshakeService from the API session of the SmartHsaApplication given at construction
 * in a new HandshakeServiceHolder. The Koin scope and parameters are only null-checked.
 */
package com.zenrador.fismobile;

import app.api.ServiceContainer;
import com.zenrador.fismobile.api.service.ApiHandshakeService;
import app.api.config.ApiModuleHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.provider.HandshakeServiceHolder;

public final class HandshakeRepositoryFactory extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public HandshakeRepositoryFactory(final SmartHsaApplication application) {
        super(2);
        // Only the reference is stored; apiService and its session are read later, on each call.
        this.application = application;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) o;
        final org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) o2;
        Intrinsics.checkNotNullParameter((Object) single, "$this$single");
        Intrinsics.checkNotNullParameter((Object) parametersHolder, "it");
        final ApiModuleHolder repoModule = this.application.apiService;
        // A null apiService throws UninitializedPropertyAccessException naming repoModule. The
        // throw null below is never reached.
        if (repoModule == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }
        final ServiceContainer session = repoModule.session;
        // A null session throws NullPointerException, while handshakeService is passed on without
        // a check.
        Intrinsics.checkNotNull(session);
        final ApiHandshakeService handshakeService = session.handshakeService;
        return new HandshakeServiceHolder(handshakeService);
    }
}
