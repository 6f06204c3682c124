/*
 * Creates a ReceiptsProvider from the application's API module holder. invoke reads the receipt
 * service gateway and the receipt service from two getSession() calls.
 */
package com.zenrador.fismobile;

import app.api.ServiceContainer;
import app.api.config.ApiModuleHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import app.provider.ReceiptsProvider;

public final class ReceiptServiceDefinition extends Lambda implements Function2 {
    /**
     * The application's holder is read on each invoke.
     */
    public final SmartHsaApplication application;

    public ReceiptServiceDefinition(SmartHsaApplication $receiver) {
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
        ServiceContainer receipts = holder.getSession();
        // Here the gateway goes first and the service second, the reverse of the contributions and
        // participant builders.
        return new ReceiptsProvider((gateway.getReceiptServiceGateway()), (receipts.getReceiptService()));
    }
}
