/*
 * Koin definition function that creates a SearchViewModel from a DrugsProvider, a
 * ParticipantProvider and a LocationProvider, each resolved by type from the receiving scope with
 * no qualifier; call-time parameters are only null-checked.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.DrugsProvider;
import app.provider.ParticipantProvider;
import search.SearchViewModel;
import service.LocationProvider;

public final class SummaryViewModelDefinition extends Lambda implements Function2 {
    public static final SummaryViewModelDefinition INSTANCE = new SummaryViewModelDefinition();

    public SummaryViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope ModelCreator = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it2 = (org.koin.core.parameter.ParametersHolder) params;
        Intrinsics.checkNotNullParameter(ModelCreator, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it2, "it");
        // If DrugsRepositoryDefinition backs this type, resolving it also needs the application's
        // apiService and session to be set.
        Object obj = ModelCreator.get(Reflection.getOrCreateKotlinClass(DrugsProvider.class), null, null);
        Object obj2 = ModelCreator.get(Reflection.getOrCreateKotlinClass(ParticipantProvider.class), null, null);
        Object obj3 = ModelCreator.get(Reflection.getOrCreateKotlinClass(LocationProvider.class), null, null);
        // The lookups run in argument order, so the first missing provider is the one that fails.
        return new SearchViewModel((DrugsProvider) obj, (ParticipantProvider) obj2, (LocationProvider) obj3);
    }
}
