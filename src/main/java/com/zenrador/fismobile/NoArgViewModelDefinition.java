/*
 * Koin definition that makes an HsaAdvanceViewModel with no dependencies at all. The scope and
 * parameters are null-checked and then unused, and each invoke returns a new instance.
 */
package com.zenrador.fismobile;

import app.viewmodel.account.HsaAdvanceViewModel;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;

public final class NoArgViewModelDefinition extends Lambda implements Function2 {
    public static final NoArgViewModelDefinition INSTANCE = new NoArgViewModelDefinition();

    public NoArgViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Nothing is resolved here, so this definition cannot fail on a missing registration.
        return new HsaAdvanceViewModel();
    }
}
