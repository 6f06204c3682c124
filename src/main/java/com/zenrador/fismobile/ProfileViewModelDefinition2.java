/*
 * Koin definition function that builds a ButtonViewModel around the Participant resolved from the
 * receiving scope; the parameter holder is not read.
 */
package com.zenrador.fismobile;

import app.billpay.ButtonViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import service.Participant;

public final class ProfileViewModelDefinition2 extends Lambda implements Function2 {
    public static final ProfileViewModelDefinition2 INSTANCE = new ProfileViewModelDefinition2();

    public ProfileViewModelDefinition2() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope ModelCreator = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it2 = (org.koin.core.parameter.ParametersHolder) params;
        // Both the receiver and the parameter holder must be non-null, or the intrinsic check
        // throws.
        Intrinsics.checkNotNullParameter(ModelCreator, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it2, "it");
        // The lookup has no qualifier; ProfileRepositoryDefinition builds a Participant from a
        // ParametersProvider and can back it if it is registered for that type.
        Object obj = ModelCreator.get(Reflection.getOrCreateKotlinClass(Participant.class), null, null);
        return new ButtonViewModel((Participant) obj);
    }
}
