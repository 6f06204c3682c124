package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import service.ParametersProvider;
import service.Participant;

/**
 * Builds a Participant from a ParametersProvider lookup. The ParametersProvider registration must
 * exist before this single is resolved.
 */
public final class ProfileRepositoryDefinition extends Lambda implements Function2 {
    public static final ProfileRepositoryDefinition INSTANCE = new ProfileRepositoryDefinition();

    public ProfileRepositoryDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object params) {
        nj.a_2 ModelCreator = (nj.a_2) receiver;
        lj.a_2 it2 = (lj.a_2) params;
        Intrinsics.checkNotNullParameter(ModelCreator, "$this$single");
        Intrinsics.checkNotNullParameter(it2, "it");
        // The requested class must match the cast to ParametersProvider.
        Object obj = ModelCreator.b(null, Reflection.getOrCreateKotlinClass(ParametersProvider.class), null);
        return new Participant((ParametersProvider) obj);
    }
}
