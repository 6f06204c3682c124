package com.zenrador.fismobile;

import app.api.ServiceContainer;
import app.api.config.ApiModuleHolder;
import app.provider.ExpenseProvider;
import com.zenrador.fismobile.api.service.ApiExpenseService;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;

/**
 * A Koin factory that provides [ExpenseProvider] with dependencies
 * resolved from the application's API service container.
 *
 * @param application The SmartHsa application instance containing the API module.
 */
public final class ExpenseRepositoryFactory extends Lambda implements Function2 {
    /**
     * Read on every invoke; repoModule must be assigned before first resolution.
     */
    public final SmartHsaApplication application;

    /**
     * Initializes a new instance of [ExpenseRepositoryFactory].
     *
     * @param application The SmartHsaApplication instance.
     */
    public ExpenseRepositoryFactory(SmartHsaApplication application) {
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
        // A null module throws the uninitialized-property error for "repoModule"; throw null is
        // unreachable.
        if (apiModuleHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }

        ServiceContainer activeServiceContainer = apiModuleHolder.session;
        // Creation fails with a NullPointerException when no session is active.
        Intrinsics.checkNotNull(activeServiceContainer);

        ApiExpenseService apiExpenseService = activeServiceContainer.expenseService;

        // The provider holds the expense service of the current session.
        return new ExpenseProvider(apiExpenseService);
    }
}
