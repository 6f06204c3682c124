/*
 * Creates a ParticipantHsaProvider from the application's API module holder. It pairs the
 * participant HSA service with its gateway, each taken from a getSession() call.
 */
package com.zenrador.fismobile;

import app.api.ServiceContainer;
import app.api.config.ApiModuleHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import app.provider.ParticipantHsaProvider;

public final class ParticipantServiceDefinition extends Lambda implements Function2 {
    /**
     * The application's holder is read on each invoke.
     */
    public final SmartHsaApplication application;

    public ParticipantServiceDefinition(SmartHsaApplication $receiver) {
        super(2);
        this.application = $receiver;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        ApiModuleHolder holder = application.getRepoModule();
        ServiceContainer gateway = holder.getSession();
        ServiceContainer transactions = holder.getSession();
        // Service first, gateway second; the gateway comes from the second session result.
        return new ParticipantHsaProvider((gateway.getParticipantHsaService()), (transactions.getParticipantHsaServiceGateway()));
    }
}
