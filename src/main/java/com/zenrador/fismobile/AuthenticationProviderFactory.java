/*
 * Returns the AuthenticationProvider already stored on the SmartHsaApplication given at
 * construction, rather than building a new one.
 */
package com.zenrador.fismobile;

import app.forms.AuthenticationProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthenticationProviderFactory extends Lambda implements Function2 {
    /**
     * The application is kept so its provider field is read at call time. This lets the factory be
     * created before that field is set.
     */
    public final SmartHsaApplication application;

    public AuthenticationProviderFactory(final SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) o;
        final org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) o2;
        Intrinsics.checkNotNullParameter((Object) single, "$this$single");
        Intrinsics.checkNotNullParameter((Object) parametersHolder, "it");
        final AuthenticationProvider authenticationProvider = this.application.authenticationProvider;
        // Until the application's authenticationProvider is assigned, each call throws
        // UninitializedPropertyAccessException. The throw null after it is never reached.
        if (authenticationProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authenticationProvider");
            throw null;
        }
        return authenticationProvider;
    }
}
