package com.zenrador.fismobile;

import app.analytics.AnalyticsTracker2;
import creator.ModelCreator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import parameter.ParametersHolder;
import service.LocationProvider;
import service.ParametersProvider;

/**
 * Builds the scoped AnalyticsTracker2; the dependencies are resolved from the scope when it is
 * first requested.
 */
public final class ScopedRepositoryFactory extends Lambda implements Function2 {
    public static final ScopedRepositoryFactory INSTANCE = new ScopedRepositoryFactory();

    public ScopedRepositoryFactory() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        ModelCreator scoped = (ModelCreator) obj;
        ParametersHolder it = (ParametersHolder) obj2;

        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");

        // Both lookups are unqualified; a missing ParametersProvider or LocationProvider binding
        // fails creation.
        ParametersProvider parametersProvider = (ParametersProvider) scoped.get(null, Reflection.getOrCreateKotlinClass(ParametersProvider.class), null);
        LocationProvider locationProvider = (LocationProvider) scoped.get(null, Reflection.getOrCreateKotlinClass(LocationProvider.class), null);

        return new AnalyticsTracker2(parametersProvider, locationProvider);
    }
}
