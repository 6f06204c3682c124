/*
 * Koin definition that creates a ProfileEditViewModel from the Android application, the
 * EmployeeProvider and the Participant, all taken from the receiving scope. Parameters are
 * ignored.
 */
package com.zenrador.fismobile;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import app.profile.coroutines.ProfileEditViewModel;
import app.provider.EmployeeProvider;
import service.Participant;

public final class ProviderSearchViewModelDefinition extends Lambda implements Function2 {
    public static final ProviderSearchViewModelDefinition INSTANCE = new ProviderSearchViewModelDefinition();

    public ProviderSearchViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidApplication requires Koin to have been given an Android context. The three values
        // are resolved in argument order, the application first; a missing definition fails the
        // call before construction.
        return new ProfileEditViewModel(ModuleExtKt.androidApplication($this$viewModel), (EmployeeProvider) $this$viewModel.get(Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null, null), (Participant) $this$viewModel.get(Reflection.getOrCreateKotlinClass(Participant.class), null, null));
    }
}
