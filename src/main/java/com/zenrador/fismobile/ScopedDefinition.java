package com.zenrador.fismobile;

import mf.Function2;
import nf.Intrinsics;
import nf.Lambda;
import nj.Scope;
import app.viewmodel.ActionQueue;

/**
 * Scoped factory that returns a new ActionQueue. Within one scope instance the container reuses
 * the result, so each scope gets its own queue.
 */
public final class ScopedDefinition extends Lambda implements Function2 {
    public static final ScopedDefinition INSTANCE = new ScopedDefinition();

    public ScopedDefinition() {
        super(2);
    }

    @Override // mf.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scoped = (Scope) obj;
        lj.a_2 it = (lj.a_2) obj2;
        Intrinsics.f(scoped, "$this$scoped");
        Intrinsics.f(it, "it");
        return new ActionQueue();
    }
}
