package com.zenrador.fismobile;

import app.quanotix.QuanoTixViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.QuanoTixProvider;
import app.provider.ParticipantProvider;
import service.LocationProvider;

/**
 * Two-argument factory for QuanoTixViewModel that takes one value from h9.s_2.b and three
 * providers resolved by type.
 */
public final class MultiDepViewModelFactory extends Lambda implements Function2 {
    public final static MultiDepViewModelFactory INSTANCE = new MultiDepViewModelFactory();

    public MultiDepViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final nj.a_2 viewModel = (nj.a_2) o;
        final lj.a_2 parametersHolder = (lj.a_2) o2;
        Intrinsics.checkNotNullParameter((Object) viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter((Object) parametersHolder, "it");
        // The h9.s_2.b result must come first, because the constructor expects the arguments in
        // this order.
        return new QuanoTixViewModel(h9.s_2.b(viewModel), (QuanoTixProvider) viewModel.b(null, Reflection.getOrCreateKotlinClass(QuanoTixProvider.class), null), (ParticipantProvider) viewModel.b(null, Reflection.getOrCreateKotlinClass(ParticipantProvider.class), null), (LocationProvider) viewModel.b(null, Reflection.getOrCreateKotlinClass(LocationProvider.class), null));
    }
}
