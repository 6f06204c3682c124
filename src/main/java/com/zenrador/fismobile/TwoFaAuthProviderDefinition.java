/*
 * Koin definition function that returns the application's existing twoFaAuthenticationProvider
 * instead of building one, so each resolution yields whatever object the application holds at that
 * moment.
 */
package com.zenrador.fismobile;

import app.forms.AppAuthenticationProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TwoFaAuthProviderDefinition extends Lambda implements Function2 {
    /**
     * Captured at construction and read on each invoke.
     */
    public final SmartHsaApplication application;

    public TwoFaAuthProviderDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.application = smartHsaApplication;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope ModelCreator = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it2 = (org.koin.core.parameter.ParametersHolder) params;
        Intrinsics.checkNotNullParameter(ModelCreator, "$this$single");
        Intrinsics.checkNotNullParameter(it2, "it");
        AppAuthenticationProvider appAuthenticationProvider = this.application.twoFaAuthenticationProvider;
        if (appAuthenticationProvider != null) {
            return appAuthenticationProvider;
        }
        // A null field ends in UninitializedPropertyAccessException naming
        // twoFaAuthenticationProvider; the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("twoFaAuthenticationProvider");
        throw null;
    }
}
