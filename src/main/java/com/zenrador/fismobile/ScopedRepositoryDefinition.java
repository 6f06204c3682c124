package com.zenrador.fismobile;

import app.analytics.AnalyticsTracker2;
import mf.Function2;
import nf.Intrinsics;
import nf.Lambda;
import nf.Reflection;
import nj.Scope;
import service.LocationProvider;
import service.ParametersProvider;

/**
 * Scoped factory for AnalyticsTracker2. Its ParametersProvider and LocationProvider must resolve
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
        lj.a_2 it = (lj.a_2) obj2;
        Intrinsics.f(scoped, "$this$scoped");
        Intrinsics.f(it, "it");
        return new AnalyticsTracker2((ParametersProvider) scoped.b(null, Reflection.a(ParametersProvider.class), null), (LocationProvider) scoped.b(null, Reflection.a(LocationProvider.class), null));
    }
}
