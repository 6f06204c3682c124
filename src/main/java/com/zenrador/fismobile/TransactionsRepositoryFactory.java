/*
 * Builds a TransactionsProvider from the transactions service and the transactions gateway held by
 * the application's current ServiceContainer. Lookups do not go through the Koin scope. repoModule
 * and its session are read from the stored application on each invoke, so both must be set before
 * the first resolution.
 */
package com.zenrador.fismobile;

import app.api.ServiceContainer;
import app.api.config.ApiModuleHolder;
import app.provider.TransactionsProvider;
import com.zenrador.fismobile.api.service.ApiTransactionsService;
import com.zenrador.fismobile.api.sma_service.TransactionsServiceGateway;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;

/**
 * A Koin factory that provides [TransactionsProvider] with dependencies
 * resolved from the application's API service container.
 *
 * @param application The SmartHsa application instance containing the API module.
 */
public final class TransactionsRepositoryFactory extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    /**
     * Initializes a new instance of [TransactionsRepositoryFactory].
     *
     * @param application The SmartHsaApplication instance.
     */
    public TransactionsRepositoryFactory(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;

        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");

        SmartHsaApplication smartHsaApplication = this.application;
        ApiModuleHolder apiModuleHolder = smartHsaApplication.repoModule;
        // An unset repoModule surfaces as UninitializedPropertyAccessException naming the
        // property, rather than a NullPointerException further down.
        if (apiModuleHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }

        // session is read and null-checked once for each service. Both reads come from the same
        // holder, so they see one container unless session is reassigned between them.
        ServiceContainer activeServiceContainer = apiModuleHolder.session;
        Intrinsics.checkNotNull(activeServiceContainer);
        ServiceContainer activeServiceContainer2 = apiModuleHolder.session;
        Intrinsics.checkNotNull(activeServiceContainer2);

        ApiTransactionsService apiTransactionsService = activeServiceContainer.transactionsService;
        TransactionsServiceGateway transactionsServiceGateway = activeServiceContainer2.transactionsServiceGateway;

        return new TransactionsProvider(apiTransactionsService, transactionsServiceGateway);
    }
}
