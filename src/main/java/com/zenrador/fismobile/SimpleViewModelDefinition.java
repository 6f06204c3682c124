/*
 * Koin definition that wraps the ConditionsProvider resolved in the receiving scope in a
 * ConditionsViewModel. Injection parameters are null-checked and ignored.
 */
package com.zenrador.fismobile;

import app.ui.conditions.ConditionsViewModel;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import app.provider.ConditionsProvider;

public final class SimpleViewModelDefinition extends Lambda implements Function2 {
    public static final SimpleViewModelDefinition INSTANCE = new SimpleViewModelDefinition();

    public SimpleViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Uses the default, unqualified provider. A missing registration fails the lookup, and
        // each successful call returns a new view model.
        return new ConditionsViewModel(((ConditionsProvider) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ConditionsProvider.class), null, null)));
    }
}
