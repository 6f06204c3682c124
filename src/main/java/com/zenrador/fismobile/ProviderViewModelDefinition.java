/*
 * Koin definition that wraps the ParticipantProvider resolved in the receiving scope in a
 * ProviderViewModel. Parameters are checked for null but not read.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import participant.ProviderViewModel;
import app.provider.ParticipantProvider;

public final class ProviderViewModelDefinition extends Lambda implements Function2 {
    public static final ProviderViewModelDefinition INSTANCE = new ProviderViewModelDefinition();

    public ProviderViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Unqualified lookup; each call wraps the resolved provider in a new view model.
        return new ProviderViewModel(((ParticipantProvider) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ParticipantProvider.class), null, null)));
    }
}
