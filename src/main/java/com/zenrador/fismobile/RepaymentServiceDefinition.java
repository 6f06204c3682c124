/*
 * Creates a RepaymentProvider around the repayment service taken from the application's session
 * container. The scope and parameters are only null-checked.
 */
package com.zenrador.fismobile;

import app.api.ServiceContainer;
import app.api.config.ApiModuleHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import app.provider.RepaymentProvider;

public final class RepaymentServiceDefinition extends Lambda implements Function2 {
    /**
     * The application is asked for the module holder on every invoke rather than once at
     * construction.
     */
    public final SmartHsaApplication application;

    public RepaymentServiceDefinition(SmartHsaApplication $receiver) {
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
        // One session call yields one service; no scope lookups are involved.
        return new RepaymentProvider((gateway.getRepaymentService()));
    }
}
