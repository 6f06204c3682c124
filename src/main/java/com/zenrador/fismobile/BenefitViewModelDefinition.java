/*
 * Koin definition function that resolves the HsaStatementsHolder from the receiving scope and
 * wraps it in a new StatementViewModel; call-time parameters are only null-checked.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.HsaStatementsHolder;
import viewmodel.StatementViewModel;

public final class BenefitViewModelDefinition extends Lambda implements Function2 {
    public static final BenefitViewModelDefinition INSTANCE = new BenefitViewModelDefinition();

    public BenefitViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope ModelCreator = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it2 = (org.koin.core.parameter.ParametersHolder) params;
        // Both arguments must be non-null; the intrinsic check throws before any lookup happens.
        Intrinsics.checkNotNullParameter(ModelCreator, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it2, "it");
        // Resolution fails with a Koin error if no HsaStatementsHolder is registered in, or
        // visible from, this scope.
        Object obj = ModelCreator.get(Reflection.getOrCreateKotlinClass(HsaStatementsHolder.class), null, null);
        return new StatementViewModel((HsaStatementsHolder) obj);
    }
}
