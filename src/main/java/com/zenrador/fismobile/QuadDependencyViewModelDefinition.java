/*
 * Each invoke returns a new NorveLioViewModel, and caller parameters are null-checked but ignored.
 * The lookups run in constructor order: repayment provider, employee provider, account activity
 * repository, then participant.
 */
package com.zenrador.fismobile;

import accountactivity.AccountActivityRepository;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.norvelio.NorveLioViewModel;
import org.koin.core.parameter.ParametersHolder;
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
        Scope $this$viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // None of the lookups uses a qualifier, so the default definition of each type is taken.
        // The first missing one aborts construction, and the later ones are not tried.
        return new NorveLioViewModel(((RepaymentProvider) $this$viewModel.get(Reflection.getOrCreateKotlinClass(RepaymentProvider.class), null, null)), ((EmployeeProvider) $this$viewModel.get(Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null, null)), ((AccountActivityRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(AccountActivityRepository.class), null, null)), ((Participant) $this$viewModel.get(Reflection.getOrCreateKotlinClass(Participant.class), null, null)));
    }
}
