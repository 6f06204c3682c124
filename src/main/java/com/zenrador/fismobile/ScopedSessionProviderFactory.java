/*
 * Returns a new AppContextHolder wrapping the Android context that Koin holds. Its body is the
 * same as ScopedSessionFactory's, so either one can back an AppContextHolder definition.
 */
package com.zenrador.fismobile;

import org.koin.android.ext.koin.ModuleExtKt;
import app.viewmodel.AppContextHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;

public final class ScopedSessionProviderFactory extends Lambda implements Function2 {
    public static final ScopedSessionProviderFactory INSTANCE = new ScopedSessionProviderFactory();

    public ScopedSessionProviderFactory() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scoped = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;

        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");

        // If Koin was started without an Android context, androidContext throws and no holder is
        // created.
        return new AppContextHolder(ModuleExtKt.androidContext(scoped));
    }
}
