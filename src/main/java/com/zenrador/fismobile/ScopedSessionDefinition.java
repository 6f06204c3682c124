/*
 * Koin definition function that wraps the Android Context from the Koin application in a new
 * AppContextHolder; ScopeRegistrationModule registers it as the scoped AppContextHolder.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import app.viewmodel.AppContextHolder;

public final class ScopedSessionDefinition extends Lambda implements Function2 {
    public static final ScopedSessionDefinition INSTANCE = new ScopedSessionDefinition();

    public ScopedSessionDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope ModelCreator = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it2 = (org.koin.core.parameter.ParametersHolder) params;
        Intrinsics.checkNotNullParameter(ModelCreator, "$this$scoped");
        Intrinsics.checkNotNullParameter(it2, "it");
        // androidContext throws a Koin error when no Android context was supplied at startup, so
        // this resolves only after the context has been set.
        return new AppContextHolder(ModuleExtKt.androidContext(ModelCreator));
    }
}
