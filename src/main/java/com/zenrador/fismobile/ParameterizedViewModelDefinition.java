package com.zenrador.fismobile;

import mf.Function2;
import nf.Intrinsics;
import nf.Lambda;
import nf.Reflection;
import nj.Scope;
import service.LoginService;
import app.signup.ChallengeViewModel;

/**
 * Builds a ChallengeViewModel from a String supplied by the caller and a LoginService resolved by
 * type from the scope.
 */
public final class ParameterizedViewModelDefinition extends Lambda implements Function2 {
    public static final ParameterizedViewModelDefinition INSTANCE = new ParameterizedViewModelDefinition();

    public ParameterizedViewModelDefinition() {
        super(2);
    }

    @Override // mf.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        lj.a_2 parametersHolder = (lj.a_2) obj2;
        Intrinsics.f(viewModel, "$this$viewModel");
        Intrinsics.f(parametersHolder, "<name for destructuring parameter 0>");
        // The caller must pass at least one parameter, and it must be a String. Otherwise the
        // lookup or the cast fails.
        String it = (String) parametersHolder.a(0);
        return new ChallengeViewModel(it, (LoginService) viewModel.b(null, Reflection.a(LoginService.class), null));
    }
}
