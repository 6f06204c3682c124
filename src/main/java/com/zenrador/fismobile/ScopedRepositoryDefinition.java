/*
 * Resolves its two inputs by type with no qualifier and ignores caller parameters, so the tracker
 * it returns is built purely from whatever this scope can see.
 */
package com.zenrador.fismobile;

import app.analytics.AnalyticsTracker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import service.LocationProvider;
import service.ParametersProvider;

/**
 * Scoped factory for AnalyticsTracker. Its ParametersProvider and LocationProvider must resolve
 * from this scope or a parent scope.
 */
public final class ScopedRepositoryDefinition extends Lambda implements Function2 {
    public static final ScopedRepositoryDefinition INSTANCE = new ScopedRepositoryDefinition();

    public ScopedRepositoryDefinition() {
        super(2);
    }

    @Override // mf.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scoped = (Scope) obj;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call builds a new AnalyticsTracker; whether one is reused is decided by the Koin
        // registration, not here. ParametersProvider is requested before LocationProvider, so if
        // the first lookup throws, the second is never attempted.
        return new AnalyticsTracker((ParametersProvider) scoped.get(Reflection.getOrCreateKotlinClass(ParametersProvider.class), null, null), (LocationProvider) scoped.get(Reflection.getOrCreateKotlinClass(LocationProvider.class), null, null));
    }
}
