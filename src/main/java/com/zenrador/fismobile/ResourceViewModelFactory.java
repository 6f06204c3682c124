/*
 * Creates an ItemDetailsViewModel from the Android Application registered with the Koin container,
 * together with a PharmacyProvider and a LocationProvider resolved from the scope. The parameters
 * holder is not read.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.pharmacy.ItemDetailsViewModel;
import app.provider.PharmacyProvider;
import service.LocationProvider;

/**
 * Two-argument factory for ItemDetailsViewModel built from org.koin.android.ext.koin.ModuleExtKt.androidApplication plus the pharmacy and location
 * providers.
 */
public final class ResourceViewModelFactory extends Lambda implements Function2 {
    /**
     * No fields are held, so one shared instance can serve all calls.
     */
    public final static ResourceViewModelFactory INSTANCE = new ResourceViewModelFactory();

    public ResourceViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final org.koin.core.scope.Scope viewModel = (org.koin.core.scope.Scope) o;
        final org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) o2;
        Intrinsics.checkNotNullParameter((Object) viewModel, "$this$viewModel");
        // androidApplication is called first, so a container without a registered Android
        // application fails before either provider is looked up. Each successful call yields a new
        // view model.
        Intrinsics.checkNotNullParameter((Object) parametersHolder, "it");
        // The constructor order is fixed: the org.koin.android.ext.koin.ModuleExtKt.androidApplication value, then PharmacyProvider, then
        // LocationProvider.
        return new ItemDetailsViewModel(
                org.koin.android.ext.koin.ModuleExtKt.androidApplication(viewModel),
                (PharmacyProvider) viewModel.get(Reflection.getOrCreateKotlinClass(PharmacyProvider.class), null, null),
                (LocationProvider) viewModel.get(Reflection.getOrCreateKotlinClass(LocationProvider.class), null, null)
        );
    }
}
