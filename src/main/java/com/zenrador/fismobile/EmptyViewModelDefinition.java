/*
 * Koin viewModel factory that creates a new ProviderListViewModel on every call with no
 * dependencies; the scope and parameters are only null-checked.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import app.viewmodel.ProviderListViewModel;

public final class EmptyViewModelDefinition extends Lambda implements Function2 {
    /**
     * One shared instance serves every registration because the lambda holds no state and builds a
     * new object each time.
     */
    public static final EmptyViewModelDefinition INSTANCE = new EmptyViewModelDefinition();

    public EmptyViewModelDefinition() {
        super(2);
    }

    @Override // mf.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ProviderListViewModel();
    }
}
