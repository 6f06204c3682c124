/*
 * Koin definition that wraps the ContributionsProvider resolved in the receiving scope in a new
 * ContributionsViewModel. Parameters are ignored.
 */
package com.zenrador.fismobile;

import app.contribution.ContributionsViewModel;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import app.provider.ContributionsProvider;

public final class ContributionsViewModelDefinition extends Lambda implements Function2 {
    public static final ContributionsViewModelDefinition INSTANCE = new ContributionsViewModelDefinition();

    public ContributionsViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookup without a qualifier. Each call builds a new view model, while the provider's
        // lifetime depends on how that provider was registered.
        return new ContributionsViewModel(((ContributionsProvider) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ContributionsProvider.class), null, null)));
    }
}
