/*
 * Koin definition for an AccountsViewModel whose only input is the AccountsRepository resolved
 * from the receiving scope. Caller parameters are accepted but never read.
 */
package com.zenrador.fismobile;

import accountactivity.AccountsRepository;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import app.profile.coroutines.AccountsViewModel;

public final class AccountViewModelDefinition extends Lambda implements Function2 {
    public static final AccountViewModelDefinition INSTANCE = new AccountViewModelDefinition();

    public AccountViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        // The holder is only checked for null, so callers may pass no parameters at all.
        Intrinsics.checkNotNullParameter(it, "it");
        // Uses the default, unqualified AccountsRepository definition; the lookup fails if none is
        // registered.
        return new AccountsViewModel((AccountsRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }
}
