/*
 * Koin viewModel factory that builds a ChallengeViewModel from a String the caller passes as the
 * first parameter plus the LoginService found in the scope.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import service.LoginService;
import app.signup.ChallengeViewModel;

public final class ParameterizedViewModelDefinition extends Lambda implements Function2 {
    public static final ParameterizedViewModelDefinition INSTANCE = new ParameterizedViewModelDefinition();

    public ParameterizedViewModelDefinition() {
        super(2);
    }

    @Override // mf.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "<name for destructuring parameter 0>");
        // No size check guards index 0, so callers must pass at least one parameter; a non-String
        // first value throws ClassCastException, while null passes the cast.
        String it = (String) parametersHolder.get(0);
        return new ChallengeViewModel(it, (LoginService) viewModel.get(Reflection.getOrCreateKotlinClass(LoginService.class), null, null));
    }
}
