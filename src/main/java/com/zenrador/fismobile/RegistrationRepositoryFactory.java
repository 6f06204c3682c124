/*
 * Builds a RegistrationProvider around the registration service of the application's current
 * ServiceContainer. The container is read from the stored application on every invoke. The
 * application's repoModule and its session must therefore both be set before Koin resolves this
 * definition.
 */
package com.zenrador.fismobile;

import app.api.ServiceContainer;
import app.api.config.ApiModuleHolder;
import app.provider.RegistrationProvider;
import com.zenrador.fismobile.api.service.ApiRegistrationService;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;

/**
 * A Koin factory that provides a [RegistrationProvider] with its dependencies
 * resolved from the application's API service container.
 *
 * @param application The SmartHsa application instance.
 */
public final class RegistrationRepositoryFactory extends Lambda implements Function2 {
    /**
     * The application is the only source of dependencies here; the Scope passed to invoke is
     * null-checked but is not used for lookups.
     */
    public final SmartHsaApplication application;

    /**
     * Initializes a new instance of [RegistrationRepositoryFactory].
     *
     * @param application The SmartHsaApplication instance.
     */
    public RegistrationRepositoryFactory(SmartHsaApplication application) {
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
        // An unset repoModule is reported as UninitializedPropertyAccessException naming the
        // property, the same error Kotlin raises for an unset lateinit.
        if (apiModuleHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }

        ServiceContainer activeServiceContainer = apiModuleHolder.session;
        // A null session throws NullPointerException here, before registrationService is read.
        Intrinsics.checkNotNull(activeServiceContainer);

        ApiRegistrationService apiRegistrationService = activeServiceContainer.registrationService;

        return new RegistrationProvider(apiRegistrationService);
    }
}
