/*
 * Koin viewModel factory that creates a TransactionsViewModel around the TransactionsProvider
 * resolved from the scope, ignoring any parameters passed in.
 */
package com.zenrador.fismobile;

import app.accountactivity.TransactionsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.provider.TransactionsProvider;

public final class SingleViewModelDefinition extends Lambda implements Function2 {
    public static final SingleViewModelDefinition INSTANCE = new SingleViewModelDefinition();

    public SingleViewModelDefinition() {
        super(2);
    }

    @Override // mf.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // No qualifier is given, so this takes the unqualified TransactionsProvider visible from
        // the scope; with none defined, Koin throws and no view model is returned.
        return new TransactionsViewModel((TransactionsProvider) viewModel.get(Reflection.getOrCreateKotlinClass(TransactionsProvider.class), null, null));
    }
}
