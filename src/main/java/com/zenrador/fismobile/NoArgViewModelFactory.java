/*
 * Returns a new LoadingViewModel on each call. It needs no dependencies, so both arguments are
 * only null-checked, and a null one throws before construction.
 */
package com.zenrador.fismobile;

import app.viewmodel.account.LoadingViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoArgViewModelFactory extends Lambda implements Function2 {
    public final static NoArgViewModelFactory INSTANCE = new NoArgViewModelFactory();

    public NoArgViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object object, final Object o2) {
        Intrinsics.checkNotNullParameter(object, "$this$viewModel");
        Intrinsics.checkNotNullParameter(o2, "it");
        return new LoadingViewModel();
    }
}
