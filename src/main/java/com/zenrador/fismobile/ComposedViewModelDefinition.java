package com.zenrador.fismobile;

import accountactivity.AccountsRepository;
import dependent.DependentPresenter;
import injection.ModelCreator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import parameter.ParametersHolder;
import app.provider.CardsProvider;
import app.provider.DependentsProvider;
import app.provider.EmployeeProvider;
import service.Participant;

/**
 * View model factory for DependentPresenter. It resolves five unqualified dependencies from the
 * container.
 */
public final class ComposedViewModelDefinition extends Lambda implements Function2 {
    public static final ComposedViewModelDefinition INSTANCE = new ComposedViewModelDefinition();

    public ComposedViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ModelCreator $this$viewModel = (ModelCreator) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each resolve needs a matching binding. Any one that is missing fails creation of the
        // whole presenter.
        DependentsProvider dependentsProvider = (DependentsProvider) $this$viewModel.resolve(null, Reflection.getOrCreateKotlinClass(DependentsProvider.class), null);
        CardsProvider cardsProvider = (CardsProvider) $this$viewModel.resolve(null, Reflection.getOrCreateKotlinClass(CardsProvider.class), null);
        EmployeeProvider employeeProvider = (EmployeeProvider) $this$viewModel.resolve(null, Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null);
        AccountsRepository accountsRepository = (AccountsRepository) $this$viewModel.resolve(null, Reflection.getOrCreateKotlinClass(AccountsRepository.class), null);
        Participant participant = (Participant) $this$viewModel.resolve(null, Reflection.getOrCreateKotlinClass(Participant.class), null);
        // The argument order must match the DependentPresenter constructor. Several arguments are
        // provider types that differ only by class.
        return new DependentPresenter(dependentsProvider, cardsProvider, employeeProvider, accountsRepository, participant);
    }
}
