/*
 * Koin definition function that produces a BillPayListViewModel wrapping the PaymentsRepository
 * found in the receiving scope; the parameter holder is only null-checked.
 */
package com.zenrador.fismobile;

import accountactivity.PaymentsRepository;
import app.billpay.BillPayListViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DependentViewModelDefinition2 extends Lambda implements Function2 {
    public static final DependentViewModelDefinition2 INSTANCE = new DependentViewModelDefinition2();

    public DependentViewModelDefinition2() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope ModelCreator = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it2 = (org.koin.core.parameter.ParametersHolder) params;
        // The null checks run first, so a null scope or holder throws before any repository
        // lookup.
        Intrinsics.checkNotNullParameter(ModelCreator, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it2, "it");
        Object obj = ModelCreator.get(Reflection.getOrCreateKotlinClass(PaymentsRepository.class), null, null);
        // A new view model is constructed on each invoke; the repository is whatever Koin holds
        // for that type.
        return new BillPayListViewModel((PaymentsRepository) obj);
    }
}
