/*
 * Creates a ContributionsProvider from the application's API module holder. The contributions
 * service and the contributions gateway each come from a getSession() call; the scope and
 * parameters play no part.
 */
package com.zenrador.fismobile;

import app.api.ServiceContainer;
import app.api.config.ApiModuleHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import app.provider.ContributionsProvider;

public final class ContributionsServiceDefinition extends Lambda implements Function2 {
    /**
     * The application is asked for the module holder each time invoke runs.
     */
    public final SmartHsaApplication application;

    public ContributionsServiceDefinition(SmartHsaApplication $receiver) {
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
        ServiceContainer gatewayContributions = holder.getSession();
        ServiceContainer gatewayTransactions = holder.getSession();
        // The service goes first and the gateway second, taken from two separate getSession()
        // results.
        return new ContributionsProvider((gatewayContributions.getContributionsService()), (gatewayTransactions.getContributionsServiceGateway()));
    }
}
