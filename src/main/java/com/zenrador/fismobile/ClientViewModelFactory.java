/*
 * Builds an HsaViewModel whose only dependency, an AccountsRepository, is resolved from the Koin
 * scope given as the first argument. The second argument is only null-checked.
 */
package com.zenrador.fismobile;

import accountactivity.AccountsRepository;
import app.fenlario.HsaViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ClientViewModelFactory extends Lambda implements Function2 {
    public final static ClientViewModelFactory INSTANCE = new ClientViewModelFactory();

    public ClientViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // Both arguments are null-checked before the cast, so a null scope throws from the check
        // rather than from the lookup.
        Intrinsics.checkNotNullParameter(obj, "$this$viewModel");
        Intrinsics.checkNotNullParameter(obj2, "it");
        // The first argument is cast inline to org.koin.core.scope.Scope; any other type throws ClassCastException.
        return new HsaViewModel((AccountsRepository) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }
}
