/*
 * Supplies a ParametersProvider tied to the Android context that the Koin container was started
 * with. Nothing from the parameters holder is used.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import service.ParametersProvider;

/**
 * Two-argument factory that builds a new ParametersProvider from org.koin.android.ext.koin.ModuleExtKt.androidContext applied to the first
 * argument.
 */
public final class ContextDependencyFactory extends Lambda implements Function2 {
    public final static ContextDependencyFactory INSTANCE = new ContextDependencyFactory();

    public ContextDependencyFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) o;
        final org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) o2;
        Intrinsics.checkNotNullParameter((Object) single, "$this$single");
        Intrinsics.checkNotNullParameter((Object) parametersHolder, "it");
        // androidContext reads the context registered with the container, so the call fails if
        // none was registered. Each call returns a new ParametersProvider.
        return new ParametersProvider(org.koin.android.ext.koin.ModuleExtKt.androidContext(single));
    }
}
