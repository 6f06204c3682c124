/*
 * Creates a new ActionQueue with no constructor arguments each time Koin invokes it. The only
 * checks are that the scope and parameter holder passed in are non-null.
 */
package com.zenrador.fismobile;

import app.viewmodel.ActionQueue;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;

public final class SessionHolderFactory extends Lambda implements Function2 {
    public static final SessionHolderFactory INSTANCE = new SessionHolderFactory();

    public SessionHolderFactory() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scoped = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;

        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");

        return new ActionQueue();
    }
}
