/*
 * Koin factory that wraps the Android Context registered with Koin in a new AppContextHolder;
 * nothing else is read from the scope and the parameters are ignored.
 */
package com.zenrador.fismobile;

import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import app.viewmodel.AppContextHolder;

public final class ScopedViewModelDefinition extends Lambda implements Function2 {
    public static final ScopedViewModelDefinition INSTANCE = new ScopedViewModelDefinition();

    public ScopedViewModelDefinition() {
        super(2);
    }

    @Override // mf.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scoped = (Scope) obj;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidContext throws if Koin was started without an Android Context, so this factory
        // depends on one being supplied at startup.
        return new AppContextHolder(ModuleExtKt.androidContext(scoped));
    }
}
