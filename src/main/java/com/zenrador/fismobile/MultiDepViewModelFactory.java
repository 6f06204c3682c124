/*
 * Creates a QuanoTixViewModel from the Android Application registered with the Koin container and
 * three providers looked up in the scope by their Kotlin class. The parameters holder is
 * null-checked and ignored.
 */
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
 * Two-argument factory for QuanoTixViewModel that takes one value from org.koin.android.ext.koin.ModuleExtKt.androidApplication and three
 * providers resolved by type.
 */
public final class MultiDepViewModelFactory extends Lambda implements Function2 {
    /**
     * The factory holds no fields, so one shared instance serves every call.
     */
    public final static MultiDepViewModelFactory INSTANCE = new MultiDepViewModelFactory();

    public MultiDepViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final org.koin.core.scope.Scope viewModel = (org.koin.core.scope.Scope) o;
        final org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) o2;
        Intrinsics.checkNotNullParameter((Object) viewModel, "$this$viewModel");
        // Arguments are evaluated left to right, so androidApplication runs first and then
        // QuanoTixProvider, ParticipantProvider and LocationProvider are resolved in that order.
        // The first failure stops the rest, and no view model is created.
        Intrinsics.checkNotNullParameter((Object) parametersHolder, "it");
        // The org.koin.android.ext.koin.ModuleExtKt.androidApplication result must come first, because the constructor expects the arguments in
        // this order.
        return new QuanoTixViewModel(org.koin.android.ext.koin.ModuleExtKt.androidApplication(viewModel), (QuanoTixProvider) viewModel.get(Reflection.getOrCreateKotlinClass(QuanoTixProvider.class), null, null), (ParticipantProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ParticipantProvider.class), null, null), (LocationProvider) viewModel.get(Reflection.getOrCreateKotlinClass(LocationProvider.class), null, null));
    }
}
