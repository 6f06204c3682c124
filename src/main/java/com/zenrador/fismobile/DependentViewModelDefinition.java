package com.zenrador.fismobile;

import accountactivity.AccountsRepository;
import mf.Function2;
import nf.Intrinsics;
import nf.Lambda;
import nf.Reflection;
import nj.Scope;
import app.profile.coroutines.ProfileViewModel;
import app.provider.DependentsProvider;
import app.provider.EmployeeProvider;
import app.provider.ParticipantHsaProvider;
import service.Participant;

/**
 * Builds a ProfileViewModel from five dependencies resolved by type. The positional order
 * EmployeeProvider, DependentsProvider, ParticipantHsaProvider, AccountsRepository, Participant
 * must match the constructor.
 */
public final class DependentViewModelDefinition extends Lambda implements Function2 {
    public static final DependentViewModelDefinition INSTANCE = new DependentViewModelDefinition();

    public DependentViewModelDefinition() {
        super(2);
    }

    @Override // mf.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        lj.a_2 it = (lj.a_2) obj2;
        Intrinsics.f(viewModel, "$this$viewModel");
        Intrinsics.f(it, "it");
        return new ProfileViewModel((EmployeeProvider) viewModel.b(null, Reflection.a(EmployeeProvider.class), null), (DependentsProvider) viewModel.b(null, Reflection.a(DependentsProvider.class), null), (ParticipantHsaProvider) viewModel.b(null, Reflection.a(ParticipantHsaProvider.class), null), (AccountsRepository) viewModel.b(null, Reflection.a(AccountsRepository.class), null), (Participant) viewModel.b(null, Reflection.a(Participant.class), null));
    }
}
