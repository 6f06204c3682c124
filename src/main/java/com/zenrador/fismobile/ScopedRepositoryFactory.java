/*
 * Builds an AnalyticsTracker from a ParametersProvider and a LocationProvider, both resolved from
 * the Scope Koin passes to invoke, and passes them to the constructor in that order.
 */
package com.zenrador.fismobile;

import app.analytics.AnalyticsTracker;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import service.LocationProvider;
import service.ParametersProvider;

/**
 * Builds the scoped AnalyticsTracker; the dependencies are resolved from the scope when it is
 * first requested.
 */
public final class ScopedRepositoryFactory extends Lambda implements Function2 {
    public static final ScopedRepositoryFactory INSTANCE = new ScopedRepositoryFactory();

    public ScopedRepositoryFactory() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scoped = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;

        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");

        // ParametersProvider is resolved before LocationProvider. If both are missing, the first
        // failing lookup, and so the error, concerns ParametersProvider.
        ParametersProvider parametersProvider = (ParametersProvider) scoped.get(Reflection.getOrCreateKotlinClass(ParametersProvider.class), null, null);
        LocationProvider locationProvider = (LocationProvider) scoped.get(Reflection.getOrCreateKotlinClass(LocationProvider.class), null, null);

        return new AnalyticsTracker(parametersProvider, locationProvider);
    }
}
