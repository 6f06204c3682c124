/*
 * Koin definition for a DependentDetailsViewModel. It draws on two caller-supplied parameters (the
 * dependent details at position 0 and the profile user at position 1) and two scope lookups (the
 * Android application and the DependentsProvider).
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.repository.model.profile.DependentDetails;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import app.profile.coroutines.DependentDetailsViewModel;
import app.provider.DependentsProvider;

public final class DependentProfileViewModelDefinition extends Lambda implements Function2 {
    public static final DependentProfileViewModelDefinition INSTANCE = new DependentProfileViewModelDefinition();

    public DependentProfileViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$viewModel = (Scope) receiver;
        ParametersHolder $dstr$dependentDetails$param = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter($dstr$dependentDetails$param, "<name for destructuring parameter 0>");
        // Callers must pass DependentDetails and then ProfileUser in this order; swapping them
        // fails the casts.
        DependentDetails dependentDetails = (DependentDetails) $dstr$dependentDetails$param.get(0);
        ProfileUser profileUser = (ProfileUser) $dstr$dependentDetails$param.get(1);
        // androidApplication needs Koin to have been started with an Android context. The
        // constructor takes the application, the provider, the details, then the user.
        return new DependentDetailsViewModel(ModuleExtKt.androidApplication($this$viewModel), ((DependentsProvider) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DependentsProvider.class), null, null)), dependentDetails, profileUser);
    }
}
