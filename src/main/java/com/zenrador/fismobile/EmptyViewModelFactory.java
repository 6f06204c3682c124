/*
 * Returns a new EmptyCardsViewModel, which has no dependencies. The scope and parameters holder
 * are only checked for null, and a null argument throws before anything is built.
 */
package com.zenrador.fismobile;

import cards.EmptyCardsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyViewModelFactory extends Lambda implements Function2 {
    public final static EmptyViewModelFactory INSTANCE = new EmptyViewModelFactory();

    public EmptyViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        Intrinsics.checkNotNullParameter(o, "$this$viewModel");
        Intrinsics.checkNotNullParameter(o2, "it");
        return new EmptyCardsViewModel();
    }
}
