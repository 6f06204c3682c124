/*
 * Koin definition function that builds a ChallengeViewModel from a String passed as the first
 * call-time parameter and a LoginService resolved from the scope.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.login.ChallengeViewModel;
import service.LoginService;

public final class StringKeyViewModelDefinition extends Lambda implements Function2 {
    public static final StringKeyViewModelDefinition INSTANCE = new StringKeyViewModelDefinition();

    public StringKeyViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope ModelCreator = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder holder = (org.koin.core.parameter.ParametersHolder) params;
        Intrinsics.checkNotNullParameter(ModelCreator, "$this$viewModel");
        Intrinsics.checkNotNullParameter(holder, "<name for destructuring parameter 0>");
        // The caller must supply at least one parameter; a missing one fails on this positional
        // read, and a non-String fails on the cast below.
        Object obj = holder.get(0);
        // The parameter is read before the service lookup, so a bad parameter fails first.
        Object obj2 = ModelCreator.get(Reflection.getOrCreateKotlinClass(LoginService.class), null, null);
        return new ChallengeViewModel((String) obj, (LoginService) obj2);
    }
}
