package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import service.LocationProvider;

/**
 * Two-argument factory that builds a new LocationProvider from h9.s_2.c applied to the first
 * argument.
 */
public final class SingleWithContextFactory extends Lambda implements Function2 {
    public final static SingleWithContextFactory INSTANCE = new SingleWithContextFactory();

    public SingleWithContextFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final nj.a_2 single = (nj.a_2) o;
        final lj.a_2 parametersHolder = (lj.a_2) o2;
        Intrinsics.checkNotNullParameter((Object) single, "$this$single");
        Intrinsics.checkNotNullParameter((Object) parametersHolder, "it");
        // The parameter holder is only checked for null; its values are ignored.
        return new LocationProvider(h9.s_2.c(single));
    }
}
