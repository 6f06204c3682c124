/*
 * Koin definition that builds a NotificationSettingsViewModel from three providers resolved in the
 * receiving scope: notifications, employee and SMS campaign service. Caller parameters are
 * ignored, and each call returns a new view model.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import app.profile.coroutines.NotificationSettingsViewModel;
import app.provider.EmployeeProvider;
import app.provider.NotificationsProvider;
import app.provider.SmsCampaignServiceProvider;

public final class MultiDependencyViewModelDefinition extends Lambda implements Function2 {
    public static final MultiDependencyViewModelDefinition INSTANCE = new MultiDependencyViewModelDefinition();

    public MultiDependencyViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookups run left to right in argument order, so a missing NotificationsProvider is
        // reported before the other two are tried. None of them uses a qualifier.
        return new NotificationSettingsViewModel(((NotificationsProvider) $this$viewModel.get(Reflection.getOrCreateKotlinClass(NotificationsProvider.class), null, null)), ((EmployeeProvider) $this$viewModel.get(Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null, null)), ((SmsCampaignServiceProvider) $this$viewModel.get(Reflection.getOrCreateKotlinClass(SmsCampaignServiceProvider.class), null, null)));
    }
}
