package com.zenrador.fismobile;

import accountactivity.AccountActivityRepository;
import injection.ModelCreator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.norvelio.NorveLioViewModel;
import parameter.ParametersHolder;
import app.provider.EmployeeProvider;
import app.provider.RepaymentProvider;
import service.Participant;

/**
 * View model factory for NorveLioViewModel. It uses four dependencies resolved from the
 * container.
 */
public final class QuadDependencyViewModelDefinition extends Lambda implements Function2 {
    public static final QuadDependencyViewModelDefinition INSTANCE = new QuadDependencyViewModelDefinition();

    public QuadDependencyViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ModelCreator $this$viewModel = (ModelCreator) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // AccountActivityRepository is a factory, so this view model gets its own chain of
        // repositories. The constructor order is repayment, employee, activity, then participant.
        return new NorveLioViewModel(((RepaymentProvider) $this$viewModel.resolve(null, Reflection.getOrCreateKotlinClass(RepaymentProvider.class), null)), ((EmployeeProvider) $this$viewModel.resolve(null, Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null)), ((AccountActivityRepository) $this$viewModel.resolve(null, Reflection.getOrCreateKotlinClass(AccountActivityRepository.class), null)), ((Participant) $this$viewModel.resolve(null, Reflection.getOrCreateKotlinClass(Participant.class), null)));
    }
}
