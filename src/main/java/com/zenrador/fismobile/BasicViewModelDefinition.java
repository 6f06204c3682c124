/*
 * Koin definition that wraps the LoginService resolved from the receiving scope in a new
 * LoginViewModel. Injection parameters are null-checked and otherwise ignored.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.login.LoginViewModel;
import org.koin.core.parameter.ParametersHolder;
import service.LoginService;

public final class BasicViewModelDefinition extends Lambda implements Function2 {
    public static final BasicViewModelDefinition INSTANCE = new BasicViewModelDefinition();

    public BasicViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Unqualified lookup with no parameters; if no LoginService definition exists, the lookup
        // fails and no view model is made.
        return new LoginViewModel(((LoginService) $this$viewModel.get(Reflection.getOrCreateKotlinClass(LoginService.class), null, null)));
    }
}
