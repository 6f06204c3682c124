/*
 * Koin definition function that constructs a Participant from the ParametersProvider resolved in
 * the receiving scope, ignoring call-time parameters.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import service.ParametersProvider;
import service.Participant;

public final class ProfileRepositoryDefinition extends Lambda implements Function2 {
    /**
     * Stateless shared lambda instance.
     */
    public static final ProfileRepositoryDefinition INSTANCE = new ProfileRepositoryDefinition();

    public ProfileRepositoryDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope ModelCreator = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it2 = (org.koin.core.parameter.ParametersHolder) params;
        Intrinsics.checkNotNullParameter(ModelCreator, "$this$single");
        Intrinsics.checkNotNullParameter(it2, "it");
        Object obj = ModelCreator.get(Reflection.getOrCreateKotlinClass(ParametersProvider.class), null, null);
        // FundingCalcViewModel and ButtonViewModel both take a Participant in this document, so
        // their definitions resolve only when this one, or another Participant binding, is
        // available.
        return new Participant((ParametersProvider) obj);
    }
}
