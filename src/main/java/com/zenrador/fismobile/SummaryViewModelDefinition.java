package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.DrugsProvider;
import app.provider.ParticipantProvider;
import search.SearchViewModel;
import service.LocationProvider;

/**
 * Builds a SearchViewModel from three lookups. The order of the lookups matches the constructor's
 * parameter order: drugs, participant, location.
 */
public final class SummaryViewModelDefinition extends Lambda implements Function2 {
    public static final SummaryViewModelDefinition INSTANCE = new SummaryViewModelDefinition();

    public SummaryViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object params) {
        nj.a_2 ModelCreator = (nj.a_2) receiver;
        lj.a_2 it2 = (lj.a_2) params;
        Intrinsics.checkNotNullParameter(ModelCreator, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it2, "it");
        // Each requested class must match the cast in the constructor call; swapping one lookup
        // without its cast throws a ClassCastException.
        Object obj = ModelCreator.b(null, Reflection.getOrCreateKotlinClass(DrugsProvider.class), null);
        Object obj2 = ModelCreator.b(null, Reflection.getOrCreateKotlinClass(ParticipantProvider.class), null);
        Object obj3 = ModelCreator.b(null, Reflection.getOrCreateKotlinClass(LocationProvider.class), null);
        return new SearchViewModel((DrugsProvider) obj, (ParticipantProvider) obj2, (LocationProvider) obj3);
    }
}
