package com.zenrador.fismobile;

import app.api.ServiceContainer;
import app.api.config.ApiModuleHolder;
import app.provider.FormsDocumentsProvider;
import com.zenrador.fismobile.api.service.ApiFormsDocumentsService;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;

/**
 * A Koin factory that provides [FormsDocumentsProvider] with dependencies
 * resolved from the application's API service container.
 *
 * @param application The SmartHsa application instance containing the API module.
 */
public final class FormsDocumentsRepositoryFactory extends Lambda implements Function2 {
    /**
     * Application whose repoModule is read on every invoke rather than at construction.
     */
    public final SmartHsaApplication application;

    /**
     * Initializes a new instance of [FormsDocumentsRepositoryFactory].
     *
     * @param application The SmartHsaApplication instance.
     */
    public FormsDocumentsRepositoryFactory(SmartHsaApplication application) {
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
        // Raises the uninitialized-property error for "repoModule"; throw null is never reached
        // and only ends the branch.
        if (apiModuleHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }

        ServiceContainer activeServiceContainer = apiModuleHolder.session;
        // A null session aborts creation with a NullPointerException, so a session must be active
        // first.
        Intrinsics.checkNotNull(activeServiceContainer);

        ApiFormsDocumentsService apiFormsDocumentsService = activeServiceContainer.formsDocumentsService;

        // The provider keeps the forms-documents service of the session present at this call.
        return new FormsDocumentsProvider(apiFormsDocumentsService);
    }
}
