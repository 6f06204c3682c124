/*
 * Supplies a LocationProvider bound to the Android context registered with the Koin container. The
 * parameters holder is not read.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import service.LocationProvider;

/**
 * Two-argument factory that builds a new LocationProvider from org.koin.android.ext.koin.ModuleExtKt.androidContext applied to the first
 * argument.
 */
public final class SingleWithContextFactory extends Lambda implements Function2 {
    public final static SingleWithContextFactory INSTANCE = new SingleWithContextFactory();

    public SingleWithContextFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) o;
        final org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) o2;
        Intrinsics.checkNotNullParameter((Object) single, "$this$single");
        Intrinsics.checkNotNullParameter((Object) parametersHolder, "it");
        // androidContext fails if the container was started without an Android context. Otherwise
        // each call returns a new LocationProvider around that context.
        return new LocationProvider(org.koin.android.ext.koin.ModuleExtKt.androidContext(single));
    }
}
