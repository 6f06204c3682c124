/*
 * Koin definition function that builds a FaqViewModel around the FaqProvider resolved from the
 * receiving scope, reading no call-time parameters.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.FaqProvider;
import app.viewmodel.FaqViewModel;

public final class AccountViewModelDefinition2 extends Lambda implements Function2 {
    /**
     * Holds no state, so one shared instance can serve every registration, and each invoke still
     * returns a new view model.
     */
    public static final AccountViewModelDefinition2 INSTANCE = new AccountViewModelDefinition2();

    public AccountViewModelDefinition2() {
        // Arity 2 matches Function2: the scope receiver plus the parameter holder.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope ModelCreator = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it2 = (org.koin.core.parameter.ParametersHolder) params;
        Intrinsics.checkNotNullParameter(ModelCreator, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it2, "it");
        // A Koin resolution error is thrown here when no FaqProvider binding is visible from this
        // scope.
        Object obj = ModelCreator.get(Reflection.getOrCreateKotlinClass(FaqProvider.class), null, null);
        return new FaqViewModel((FaqProvider) obj);
    }
}
