/*
 * Koin definition function that wraps the session's twoFaAuthService in a new MfaAuthProvider. It
 * reads apiService and the session from the captured application on each invoke, so the
 * application must have set both first, or one of the two guards throws.
 */
package com.zenrador.fismobile;

import app.api.ServiceContainer;
import com.zenrador.fismobile.api.service.TwoFaAuthApiService;
import app.api.config.ApiModuleHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.provider.MfaAuthProvider;

public final class TwoFaAuthServiceDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public TwoFaAuthServiceDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.application = smartHsaApplication;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope ModelCreator = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it2 = (org.koin.core.parameter.ParametersHolder) params;
        Intrinsics.checkNotNullParameter(ModelCreator, "$this$single");
        Intrinsics.checkNotNullParameter(it2, "it");
        ApiModuleHolder apiModuleHolder = this.application.apiService;
        // An unset apiService is reported under the name "repoModule"; the throw null is never
        // reached.
        if (apiModuleHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }
        ServiceContainer serviceContainer = apiModuleHolder.session;
        // Throws NullPointerException when the session is null.
        Intrinsics.checkNotNull(serviceContainer);
        TwoFaAuthApiService twoFaAuthApiService = serviceContainer.twoFaAuthService;
        // ClaimsProviderDefinition passes an MfaAuthProvider to TwoFaService, so it depends on a
        // binding of this type.
        return new MfaAuthProvider(twoFaAuthApiService);
    }
}
