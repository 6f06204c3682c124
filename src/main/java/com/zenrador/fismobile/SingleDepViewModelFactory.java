/*
 * Builds a TwoFaViewModel around a TwoFaService resolved by type from the Koin scope given as the
 * first argument. The second argument is only checked for null.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.profile.coroutines.TwoFaViewModel;
import service.TwoFaService;

public final class SingleDepViewModelFactory extends Lambda implements Function2 {
    public final static SingleDepViewModelFactory INSTANCE = new SingleDepViewModelFactory();

    public SingleDepViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // The null checks run on the raw arguments before the scope cast, so a null scope throws
        // from the check rather than from the lookup.
        Intrinsics.checkNotNullParameter(obj, "$this$viewModel");
        Intrinsics.checkNotNullParameter(obj2, "it");
        // The first argument is cast without a named local; it must be an org.koin.core.scope.Scope or the cast
        // throws.
        return new TwoFaViewModel((TwoFaService) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(TwoFaService.class), null, null));
    }
}
