/*
 * Assembles an AccountsRepository from the application's API module holder. Three services come
 * from session containers, and the carryover flag comes from the holder's config.
 */
package com.zenrador.fismobile;

import accountactivity.AccountsRepository;
import app.api.ServiceContainer;
import app.api.config.ApiModuleHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;

public final class AccountsRepositoryDefinition extends Lambda implements Function2 {
    /**
     * The application is consulted for its module holder on every invoke, not once at
     * construction.
     */
    public final SmartHsaApplication application;

    public AccountsRepositoryDefinition(SmartHsaApplication $receiver) {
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

        // Each service is taken from its own getSession() call, in the same order as the
        // constructor arguments: accounts, SMA accounts, then the FenlaRio service.
        ServiceContainer gatewayAccounts = holder.getSession();
        ServiceContainer gatewayTransactions = holder.getSession();
        ServiceContainer gatewayFenlaRio = holder.getSession();
        // The fourth argument is the carryover flag from holder.getConfig(), read again on each
        // call.
        return new AccountsRepository(
                (gatewayAccounts.getAccountsService()),
                (gatewayTransactions.getSmaAccountsService()),
                (gatewayFenlaRio.getFenlaRioService()),
                holder.getConfig().getCarryoverEnabled()
        );
    }
}
