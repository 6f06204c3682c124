/*
 * Koin definition function that builds an AccountActivityNonActionViewModel from an
 * AccountActivityRepository and an AccountsRepository, both resolved by type from the receiving
 * scope. Call-time parameters are null-checked and ignored.
 */
package com.zenrador.fismobile;

import accountactivity.AccountActivityRepository;
import accountactivity.AccountsRepository;
import app.accountactivity.AccountActivityNonActionViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class HistoryViewModelDefinition extends Lambda implements Function2 {
    public static final HistoryViewModelDefinition INSTANCE = new HistoryViewModelDefinition();

    public HistoryViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope ModelCreator = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it2 = (org.koin.core.parameter.ParametersHolder) params;
        Intrinsics.checkNotNullParameter(ModelCreator, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it2, "it");
        // The activity repository is resolved before the accounts repository, so when both are
        // missing the first lookup to fail is this one.
        Object obj = ModelCreator.get(Reflection.getOrCreateKotlinClass(AccountActivityRepository.class), null, null);
        Object obj2 = ModelCreator.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null);
        // Takes the same two dependency types as MessageViewModelDefinition2, which builds
        // AccountActivityActionViewModel instead.
        return new AccountActivityNonActionViewModel((AccountActivityRepository) obj, (AccountsRepository) obj2);
    }
}
