/*
 * Koin definition function that does nothing with its inputs beyond null checks and returns a new
 * empty ActionQueue; ScopeRegistrationModule registers it as the scoped ActionQueue.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.viewmodel.ActionQueue;

public final class ScopedEmptyDefinition extends Lambda implements Function2 {
    /**
     * This stateless instance is what ScopeRegistrationModule passes in.
     */
    public static final ScopedEmptyDefinition INSTANCE = new ScopedEmptyDefinition();

    public ScopedEmptyDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope ModelCreator = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it2 = (org.koin.core.parameter.ParametersHolder) params;
        Intrinsics.checkNotNullParameter(ModelCreator, "$this$scoped");
        Intrinsics.checkNotNullParameter(it2, "it");
        // No dependencies are resolved, so no missing binding can make this definition fail.
        return new ActionQueue();
    }
}
