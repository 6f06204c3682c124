/*
 * Koin factory that returns a new ActionQueue each time it is invoked, reading nothing from the
 * scope or parameters; how long that queue is kept depends on how Koin registers this lambda.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import app.viewmodel.ActionQueue;

public final class ScopedDefinition extends Lambda implements Function2 {
    public static final ScopedDefinition INSTANCE = new ScopedDefinition();

    public ScopedDefinition() {
        super(2);
    }

    @Override // mf.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scoped = (Scope) obj;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ActionQueue();
    }
}
