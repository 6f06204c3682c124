package com.zenrador.fismobile;

import app.analytics.AnalyticsTracker2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import service.LocationProvider;
import service.ParametersProvider;

/**
 * Builds an AnalyticsTracker2 the same way as the other scoped tracker definition, from a
 * ParametersProvider and a LocationProvider.
 */
public final class ScopedAccountDefinition extends Lambda implements Function2 {
    public static final ScopedAccountDefinition INSTANCE = new ScopedAccountDefinition();

    public ScopedAccountDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object params) {
        nj.a_2 ModelCreator = (nj.a_2) receiver;
        lj.a_2 it2 = (lj.a_2) params;
        Intrinsics.checkNotNullParameter(ModelCreator, "$this$scoped");
        Intrinsics.checkNotNullParameter(it2, "it");
        // These lookups follow the constructor's parameter order. The requested classes and the
        // casts must change together.
        Object obj = ModelCreator.b(null, Reflection.getOrCreateKotlinClass(ParametersProvider.class), null);
        Object obj2 = ModelCreator.b(null, Reflection.getOrCreateKotlinClass(LocationProvider.class), null);
        return new AnalyticsTracker2((ParametersProvider) obj, (LocationProvider) obj2);
    }
}
