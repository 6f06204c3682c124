/*
 * Supplies a new AccountFilterViewModel each time Koin invokes it. The scope and parameters are
 * only null-checked and nothing is resolved from them, so the view model is built with no
 * dependencies.
 */
package com.zenrador.fismobile;

import app.viewmodel.account.AccountFilterViewModel;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;

public final class CacheFactory extends Lambda implements Function2 {
    public static final CacheFactory INSTANCE = new CacheFactory();

    public CacheFactory() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;

        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");

        return new AccountFilterViewModel();
    }
}
