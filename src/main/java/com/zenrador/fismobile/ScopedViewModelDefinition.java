package com.zenrador.fismobile;

import app.core.CoroutineLauncherKt;
import mf.Function2;
import nf.Intrinsics;
import nf.Lambda;
import nj.Scope;
import app.viewmodel.AppContextHolder;

/**
 * Scoped factory that wraps the context derived from the scope in a new AppContextHolder. Each
 * scope instance gets its own holder.
 */
public final class ScopedViewModelDefinition extends Lambda implements Function2 {
    public static final ScopedViewModelDefinition INSTANCE = new ScopedViewModelDefinition();

    public ScopedViewModelDefinition() {
        super(2);
    }

    @Override // mf.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scoped = (Scope) obj;
        lj.a_2 it = (lj.a_2) obj2;
        Intrinsics.f(scoped, "$this$scoped");
        Intrinsics.f(it, "it");
        return new AppContextHolder(CoroutineLauncherKt.getContext(scoped));
    }
}
