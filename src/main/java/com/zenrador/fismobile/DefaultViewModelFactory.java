/*
 * Returns a new Presenter on each call. Neither argument is used beyond its null check, so the
 * result depends on nothing from the scope or the parameters.
 */
package com.zenrador.fismobile;

import app.viewmodel.account.Presenter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactory extends Lambda implements Function2 {
    public final static DefaultViewModelFactory INSTANCE = new DefaultViewModelFactory();

    public DefaultViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object object, final Object o2) {
        Intrinsics.checkNotNullParameter(object, "$this$viewModel");
        Intrinsics.checkNotNullParameter(o2, "it");
        return new Presenter();
    }
}
