/*
 * Koin definition function that returns a new empty ActionQueue and resolves nothing from the
 * scope; its body matches ScopedEmptyDefinition, which is the one ScopeRegistrationModule uses.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.viewmodel.ActionQueue;

public final class ScopedStateDefinition extends Lambda implements Function2 {
    public static final ScopedStateDefinition INSTANCE = new ScopedStateDefinition();

    public ScopedStateDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope ModelCreator = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it2 = (org.koin.core.parameter.ParametersHolder) params;
        Intrinsics.checkNotNullParameter(ModelCreator, "$this$scoped");
        Intrinsics.checkNotNullParameter(it2, "it");
        // It has no dependencies to resolve, so no missing binding can make it fail.
        return new ActionQueue();
    }
}
