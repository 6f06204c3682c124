/*
 * Koin viewModel factory that builds a ProfileViewModel from five lookups by type, ignoring any
 * parameters passed in. Arguments are evaluated left to right, so EmployeeProvider is resolved
 * first and Participant last, and if any type has no definition Koin throws and no view model is
 * made.
 */
package com.zenrador.fismobile;

import accountactivity.AccountsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.profile.coroutines.ProfileViewModel;
import app.provider.DependentsProvider;
import app.provider.EmployeeProvider;
import app.provider.ParticipantHsaProvider;
import service.Participant;

public final class DependentViewModelDefinition extends Lambda implements Function2 {
    public static final DependentViewModelDefinition INSTANCE = new DependentViewModelDefinition();

    public DependentViewModelDefinition() {
        super(2);
    }

    @Override // mf.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Null qualifier and parameters mean each dependency is the unqualified definition of its
        // type reachable from this scope, and none of them receives the caller's parameters.
        return new ProfileViewModel((EmployeeProvider) viewModel.get(Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null, null), (DependentsProvider) viewModel.get(Reflection.getOrCreateKotlinClass(DependentsProvider.class), null, null), (ParticipantHsaProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ParticipantHsaProvider.class), null, null), (AccountsRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null), (Participant) viewModel.get(Reflection.getOrCreateKotlinClass(Participant.class), null, null));
    }
}
