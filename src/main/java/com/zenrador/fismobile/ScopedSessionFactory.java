/*
 * Wraps the Android context registered with Koin in a new AppContextHolder. ScopeModuleInitializer
 * uses this factory for its AppContextHolder definition, so each scope opened for that qualifier
 * holds one such wrapper.
 */
package com.zenrador.fismobile;

import app.viewmodel.AppContextHolder;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;

public final class ScopedSessionFactory extends Lambda implements Function2 {
    public static final ScopedSessionFactory INSTANCE = new ScopedSessionFactory();

    public ScopedSessionFactory() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scoped = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;

        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");

        // androidContext throws if Koin was started without an Android context, so no holder is
        // created in that case.
        return new AppContextHolder(ModuleExtKt.androidContext(scoped));
    }
}
