/*
 * Koin definition function that resolves a ProductServiceHolder from the receiving scope and
 * passes it to a new EligibilityViewModel; call-time parameters are only null-checked.
 */
package com.zenrador.fismobile;

import app.eligibility.EligibilityViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.ProductServiceHolder;

public final class PolicyViewModelDefinition extends Lambda implements Function2 {
    public static final PolicyViewModelDefinition INSTANCE = new PolicyViewModelDefinition();

    public PolicyViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope ModelCreator = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it2 = (org.koin.core.parameter.ParametersHolder) params;
        // Throws before any lookup if the scope or the parameter holder is null.
        Intrinsics.checkNotNullParameter(ModelCreator, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it2, "it");
        // Fails with a Koin resolution error when no ProductServiceHolder is visible from this
        // scope.
        Object obj = ModelCreator.get(Reflection.getOrCreateKotlinClass(ProductServiceHolder.class), null, null);
        return new EligibilityViewModel((ProductServiceHolder) obj);
    }
}
