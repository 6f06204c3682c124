/*
 * Koin viewModel factory that creates a ParticipantViewModel around the ParticipantProvider
 * resolved from the scope; the caller's parameters are not used.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.provider.ParticipantProvider;
import app.viewmodel.ParticipantViewModel;

public final class MessageViewModelDefinition extends Lambda implements Function2 {
    public static final MessageViewModelDefinition INSTANCE = new MessageViewModelDefinition();

    public MessageViewModelDefinition() {
        super(2);
    }

    @Override // mf.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup uses no qualifier and passes no parameters on, so it gets the unqualified
        // ParticipantProvider for this scope, or Koin throws if there is none.
        return new ParticipantViewModel((ParticipantProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ParticipantProvider.class), null, null));
    }
}
