package com.zenrador.fismobile;

import app.accountactivity.TransactionsViewModel;
import mf.Function2;
import nf.Intrinsics;
import nf.Lambda;
import nf.Reflection;
import nj.Scope;
import app.provider.TransactionsProvider;

/**
 * Builds a TransactionsViewModel over the TransactionsProvider resolved by type from the scope.
 * Resolution fails if no TransactionsProvider is registered.
 */
public final class SingleViewModelDefinition extends Lambda implements Function2 {
    public static final SingleViewModelDefinition INSTANCE = new SingleViewModelDefinition();

    public SingleViewModelDefinition() {
        super(2);
    }

    @Override // mf.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        lj.a_2 it = (lj.a_2) obj2;
        Intrinsics.f(viewModel, "$this$viewModel");
        Intrinsics.f(it, "it");
        return new TransactionsViewModel((TransactionsProvider) viewModel.b(null, Reflection.a(TransactionsProvider.class), null));
    }
}
