/*
 * Koin definition function whose invoke resolves two providers by type and builds a new tracker
 * from them on each call; its body matches ScopedRepositoryDefinition2 line for line.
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
 * Builds an AnalyticsTracker the same way as the other scoped tracker definition, from a
 * ParametersProvider and a LocationProvider.
 */
public final class ScopedAccountDefinition extends Lambda implements Function2 {
    public static final ScopedAccountDefinition INSTANCE = new ScopedAccountDefinition();

    public ScopedAccountDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope ModelCreator = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it2 = (org.koin.core.parameter.ParametersHolder) params;
        Intrinsics.checkNotNullParameter(ModelCreator, "$this$scoped");
        Intrinsics.checkNotNullParameter(it2, "it");
        // Resolution follows argument order: a missing ParametersProvider fails before
        // LocationProvider is looked up.
        Object obj = ModelCreator.get(Reflection.getOrCreateKotlinClass(ParametersProvider.class), null, null);
        Object obj2 = ModelCreator.get(Reflection.getOrCreateKotlinClass(LocationProvider.class), null, null);
        // A new tracker is built per call; under a scoped registration Koin reuses it within one
        // scope instance.
        return new AnalyticsTracker((ParametersProvider) obj, (LocationProvider) obj2);
    }
}
