/*
 * Koin definition function that ScopeRegistrationModule registers as the scoped AnalyticsTracker;
 * each invoke resolves a ParametersProvider and a LocationProvider by type and passes them to a
 * new tracker. Its body is the same as ScopedAccountDefinition's.
 */
package com.zenrador.fismobile;

import app.analytics.AnalyticsTracker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import service.LocationProvider;
import service.ParametersProvider;

/**
 * Builds an AnalyticsTracker from a ParametersProvider and a LocationProvider. It is checked as a
 * scoped definition, so both dependencies must be reachable from that scope.
 */
public final class ScopedRepositoryDefinition2 extends Lambda implements Function2 {
    /**
     * Referenced directly by ScopeRegistrationModule, so this instance is the factory stored in
     * its ScopedInstanceFactory.
     */
    public static final ScopedRepositoryDefinition2 INSTANCE = new ScopedRepositoryDefinition2();

    public ScopedRepositoryDefinition2() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope ModelCreator = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it2 = (org.koin.core.parameter.ParametersHolder) params;
        Intrinsics.checkNotNullParameter(ModelCreator, "$this$scoped");
        Intrinsics.checkNotNullParameter(it2, "it");
        // ParametersProvider is looked up first; if it is absent, LocationProvider is never
        // requested.
        Object obj = ModelCreator.get(Reflection.getOrCreateKotlinClass(ParametersProvider.class), null, null);
        Object obj2 = ModelCreator.get(Reflection.getOrCreateKotlinClass(LocationProvider.class), null, null);
        return new AnalyticsTracker((ParametersProvider) obj, (LocationProvider) obj2);
    }
}
