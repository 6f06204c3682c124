/*
 * Koin definition function that assembles a FundingCalcViewModel from seven dependencies, each
 * fetched by type from the receiving scope with no qualifier and no parameters. The lookups run in
 * constructor-argument order, so the first missing registration stops construction with a Koin
 * error and the later ones are never requested. Call-time parameters are null-checked and
 * otherwise ignored.
 */
package com.zenrador.fismobile;

import accountactivity.AccountsRepository;
import app.galridex.FundingCalcViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.ConditionsProvider;
import app.provider.DependentsProvider;
import app.provider.EmployeeProvider;
import app.provider.GalriDexProvider;
import app.provider.ParticipantProvider;
import service.Participant;

public final class ClaimViewModelDefinition extends Lambda implements Function2 {
    public static final ClaimViewModelDefinition INSTANCE = new ClaimViewModelDefinition();

    public ClaimViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope ModelCreator = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it2 = (org.koin.core.parameter.ParametersHolder) params;
        Intrinsics.checkNotNullParameter(ModelCreator, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it2, "it");
        // AccountsRepository is also requested by the history, action and tax form view model
        // definitions, so all of them depend on the same binding.
        Object obj = ModelCreator.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null);
        Object obj2 = ModelCreator.get(Reflection.getOrCreateKotlinClass(GalriDexProvider.class), null, null);
        Object obj3 = ModelCreator.get(Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null, null);
        Object obj4 = ModelCreator.get(Reflection.getOrCreateKotlinClass(DependentsProvider.class), null, null);
        Object obj5 = ModelCreator.get(Reflection.getOrCreateKotlinClass(ConditionsProvider.class), null, null);
        Object obj6 = ModelCreator.get(Reflection.getOrCreateKotlinClass(Participant.class), null, null);
        Object obj7 = ModelCreator.get(Reflection.getOrCreateKotlinClass(ParticipantProvider.class), null, null);
        // Each Object is cast to the type it was looked up by; pairing a variable with the wrong
        // cast would compile but throw ClassCastException when this definition runs.
        return new FundingCalcViewModel((AccountsRepository) obj, (GalriDexProvider) obj2, (EmployeeProvider) obj3, (DependentsProvider) obj4, (ConditionsProvider) obj5, (Participant) obj6, (ParticipantProvider) obj7);
    }
}
