/*
 * Creates a BeneficiariesProvider from two services held by the application's current
 * ServiceContainer. The stored application is read on each invoke, so the provider gets whatever
 * session the ApiModuleHolder holds at that moment, not at construction. The dependencies come
 * from the application object, not from the Scope Koin passes in.
 */
package com.zenrador.fismobile;

import app.api.ServiceContainer;
import app.api.config.ApiModuleHolder;
import app.provider.BeneficiariesProvider;
import com.zenrador.fismobile.api.service.ApiAccountsService;
import com.zenrador.fismobile.api.service.ApiViewBeneficiariesService;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;

/**
 * A Koin factory that provides [BeneficiariesProvider] with dependencies
 * resolved from the application's API service container.
 *
 * @param application The SmartHsa application instance containing the API module.
 */
public final class BeneficiaryAccountsRepoFactory extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    /**
     * Initializes a new instance of [BeneficiaryAccountsRepoFactory].
     *
     * @param application The SmartHsaApplication instance.
     */
    public BeneficiaryAccountsRepoFactory(SmartHsaApplication application) {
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
        // repoModule must be set before Koin first resolves this definition. If it is still null,
        // the call throws UninitializedPropertyAccessException naming repoModule.
        if (apiModuleHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }

        // session is read and checked once for each service, and checkNotNull throws
        // NullPointerException if a read finds null.
        ServiceContainer activeServiceContainer = apiModuleHolder.session;
        Intrinsics.checkNotNull(activeServiceContainer);
        ServiceContainer activeServiceContainer2 = apiModuleHolder.session;
        Intrinsics.checkNotNull(activeServiceContainer2);

        // viewBeneficiariesService comes from the first read and accountsService from the second.
        // Both see the same container unless session is reassigned between the two reads.
        ApiViewBeneficiariesService apiViewBeneficiariesService = activeServiceContainer.viewBeneficiariesService;
        ApiAccountsService apiAccountsService = activeServiceContainer2.accountsService;

        return new BeneficiariesProvider(apiViewBeneficiariesService, apiAccountsService);
    }
}
