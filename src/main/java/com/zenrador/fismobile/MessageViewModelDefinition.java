package com.zenrador.fismobile;

import mf.Function2;
import nf.Intrinsics;
import nf.Lambda;
import nf.Reflection;
import nj.Scope;
import app.provider.ParticipantProvider;
import app.viewmodel.ParticipantViewModel;

/**
 * Builds a ParticipantViewModel over the ParticipantProvider resolved by type from the scope.
 * Resolution fails if no ParticipantProvider is registered.
 */
public final class MessageViewModelDefinition extends Lambda implements Function2 {
    public static final MessageViewModelDefinition INSTANCE = new MessageViewModelDefinition();

    public MessageViewModelDefinition() {
        super(2);
    }

    @Override // mf.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        lj.a_2 it = (lj.a_2) obj2;
        Intrinsics.f(viewModel, "$this$viewModel");
        Intrinsics.f(it, "it");
        return new ParticipantViewModel((ParticipantProvider) viewModel.b(null, Reflection.a(ParticipantProvider.class), null));
    }
}
