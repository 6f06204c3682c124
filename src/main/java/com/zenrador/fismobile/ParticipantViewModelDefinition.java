/*
 * Koin definition that wraps the ParticipantHsaProvider resolved in the receiving scope in a new
 * ParticipantHsaViewModel. Caller parameters are ignored.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import app.profile.coroutines.ParticipantHsaViewModel;
import app.provider.ParticipantHsaProvider;

public final class ParticipantViewModelDefinition extends Lambda implements Function2 {
    public static final ParticipantViewModelDefinition INSTANCE = new ParticipantViewModelDefinition();

    public ParticipantViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Uses the unqualified provider definition; if none is registered, the lookup fails before
        // construction.
        return new ParticipantHsaViewModel(((ParticipantHsaProvider) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ParticipantHsaProvider.class), null, null)));
    }
}
