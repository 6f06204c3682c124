/*
 * Assembles a PaymentsRepository in two steps. First a TransactionsProvider is built from the
 * transactions service and its gateway, then the repository is built from that provider and the
 * payment service. All services come from the application's session container; the scope and
 * parameters are not used.
 */
package com.zenrador.fismobile;

import accountactivity.PaymentsRepository;
import app.api.ServiceContainer;
import app.api.config.ApiModuleHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import app.provider.TransactionsProvider;

public final class TransactionRepositoryDefinition extends Lambda implements Function2 {
    /**
     * The application's module holder is read on every invoke.
     */
    public final SmartHsaApplication application;

    public TransactionRepositoryDefinition(SmartHsaApplication $receiver) {
        super(2);
        this.application = $receiver;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        ApiModuleHolder holder = application.getRepoModule();
        ServiceContainer gatewayTransactions = holder.getSession();
        ServiceContainer gatewayStatements = holder.getSession();
        // The provider is created here rather than looked up in the scope, so each repository gets
        // its own TransactionsProvider.
        TransactionsProvider transactionsProvider = new TransactionsProvider((gatewayTransactions.getTransactionsService()), (gatewayStatements.getTransactionsServiceGateway()));
        ServiceContainer gatewayService = holder.getSession();
        // A third getSession() call, used only for the payment service.
        return new PaymentsRepository(transactionsProvider, (gatewayService.getPaymentService()));
    }
}
