/*
 * Builds a ButtonBarViewModel from a ParticipantProvider resolved by type from the Koin scope
 * given as the first argument. The parameters holder is checked for null and then ignored.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.zenvilio.ButtonBarViewModel;
import app.provider.ParticipantProvider;

public final class FormViewModelFactory extends Lambda implements Function2 {
    public final static FormViewModelFactory INSTANCE = new FormViewModelFactory();

    public FormViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final org.koin.core.scope.Scope viewModel = (org.koin.core.scope.Scope) o;
        final org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) o2;
        Intrinsics.checkNotNullParameter((Object) viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter((Object) parametersHolder, "it");
        // The lookup uses no qualifier and no parameters, so whichever ParticipantProvider the
        // scope resolves for that class is injected.
        return new ButtonBarViewModel((ParticipantProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ParticipantProvider.class), null, null));
    }
}
