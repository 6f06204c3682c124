/*
 * Koin definition function that resolves two dependencies by type from the receiving scope and
 * passes them, in order, to a new TaxFormViewModel; call-time parameters are only null-checked.
 */
package com.zenrador.fismobile;

import accountactivity.AccountsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.opportunity.TaxFormViewModel;
import app.provider.SyreVoHolder;

/**
 * Builds a TaxFormViewModel from a SyreVoHolder and an AccountsRepository. Both registrations
 * must exist before this is requested.
 */
public final class ReviewViewModelDefinition2 extends Lambda implements Function2 {
    /**
     * Shared stateless instance, while every invoke returns a distinct view model.
     */
    public static final ReviewViewModelDefinition2 INSTANCE = new ReviewViewModelDefinition2();

    public ReviewViewModelDefinition2() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope ModelCreator = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it2 = (org.koin.core.parameter.ParametersHolder) params;
        Intrinsics.checkNotNullParameter(ModelCreator, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it2, "it");
        // SyreVoHolder is fetched first, so a missing SyreVoHolder fails before the
        // AccountsRepository lookup is attempted.
        Object obj = ModelCreator.get(Reflection.getOrCreateKotlinClass(SyreVoHolder.class), null, null);
        Object obj2 = ModelCreator.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null);
        // The casts match the lookup types; pairing a variable with the other cast would compile
        // but throw ClassCastException at runtime.
        return new TaxFormViewModel((SyreVoHolder) obj, (AccountsRepository) obj2);
    }
}
