/*
 * Koin definition that builds a DependentPresenter from five dependencies resolved in the
 * receiving scope: the dependents, cards and employee providers, the accounts repository and the
 * participant. Parameters passed by the caller are ignored. The lookups run one at a time before
 * the presenter is built, so the first missing definition stops the call.
 */
package com.zenrador.fismobile;

import accountactivity.AccountsRepository;
import dependent.DependentPresenter;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import app.provider.CardsProvider;
import app.provider.DependentsProvider;
import app.provider.EmployeeProvider;
import service.Participant;

public final class ComposedViewModelDefinition extends Lambda implements Function2 {
    public static final ComposedViewModelDefinition INSTANCE = new ComposedViewModelDefinition();

    public ComposedViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each lookup uses no qualifier and no parameters, so the default definition of each type
        // is taken.
        DependentsProvider dependentsProvider = (DependentsProvider) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DependentsProvider.class), null, null);
        CardsProvider cardsProvider = (CardsProvider) $this$viewModel.get(Reflection.getOrCreateKotlinClass(CardsProvider.class), null, null);
        EmployeeProvider employeeProvider = (EmployeeProvider) $this$viewModel.get(Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null, null);
        AccountsRepository accountsRepository = (AccountsRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null);
        Participant participant = (Participant) $this$viewModel.get(Reflection.getOrCreateKotlinClass(Participant.class), null, null);
        // The argument order matches the constructor: dependents provider first, participant last.
        return new DependentPresenter(dependentsProvider, cardsProvider, employeeProvider, accountsRepository, participant);
    }
}
