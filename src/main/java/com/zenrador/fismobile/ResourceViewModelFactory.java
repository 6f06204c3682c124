package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.pharmacy.ItemDetailsViewModel;
import app.provider.PharmacyProvider;
import service.LocationProvider;

/**
 * Two-argument factory for ItemDetailsViewModel built from h9.s_2.b plus the pharmacy and location
 * providers.
 */
public final class ResourceViewModelFactory extends Lambda implements Function2 {
    public final static ResourceViewModelFactory INSTANCE = new ResourceViewModelFactory();

    public ResourceViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final nj.a_2 viewModel = (nj.a_2) o;
        final lj.a_2 parametersHolder = (lj.a_2) o2;
        Intrinsics.checkNotNullParameter((Object) viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter((Object) parametersHolder, "it");
        // The constructor order is fixed: the h9.s_2.b value, then PharmacyProvider, then
        // LocationProvider.
        return new ItemDetailsViewModel(
                h9.s_2.b(viewModel),
                (PharmacyProvider) viewModel.b(null, Reflection.getOrCreateKotlinClass(PharmacyProvider.class), null),
                (LocationProvider) viewModel.b(null, Reflection.getOrCreateKotlinClass(LocationProvider.class), null)
        );
    }
}
