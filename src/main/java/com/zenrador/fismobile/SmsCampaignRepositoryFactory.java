package com.zenrador.fismobile;

import app.api.ServiceContainer;
import app.api.config.ApiModuleHolder;
import app.provider.SmsCampaignServiceProvider;
import com.zenrador.fismobile.api.smscampaign.ApiSmsCampaignService;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;

/**
 * A Koin factory that provides [SmsCampaignServiceProvider] with dependencies
 * resolved from the application's API service container.
 *
 * @param application The SmartHsa application instance containing the API module.
 */
public final class SmsCampaignRepositoryFactory extends Lambda implements Function2 {
    /**
     * Read on each invoke; repoModule must be set before first resolution.
     */
    public final SmartHsaApplication application;

    /**
     * Initializes a new instance of [SmsCampaignRepositoryFactory].
     *
     * @param application The SmartHsaApplication instance.
     */
    public SmsCampaignRepositoryFactory(SmartHsaApplication application) {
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
        // A null module raises the uninitialized-property error for "repoModule"; throw null
        // exists only for the compiler.
        if (apiModuleHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }

        ServiceContainer activeServiceContainer = apiModuleHolder.session;
        // Throws when no session is active, so the provider cannot be built before login sets one.
        Intrinsics.checkNotNull(activeServiceContainer);

        ApiSmsCampaignService smsCampaignService = activeServiceContainer.smsCampaignService;

        // Bound to the SMS campaign service of the session at creation time.
        return new SmsCampaignServiceProvider(smsCampaignService);
    }
}
