/*
 * Koin definition that creates a MessageSettingsAddNumberViewModel from the notifications provider
 * and the SMS campaign service provider found in the receiving scope. Parameters are ignored.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.messagesettings.MessageSettingsAddNumberViewModel;
import org.koin.core.parameter.ParametersHolder;
import app.provider.NotificationsProvider;
import app.provider.SmsCampaignServiceProvider;

public final class PairViewModelDefinition extends Lambda implements Function2 {
    public static final PairViewModelDefinition INSTANCE = new PairViewModelDefinition();

    public PairViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both providers are resolved before construction, notifications first, so a missing one
        // stops the call without creating the view model.
        NotificationsProvider notificationsProvider = (NotificationsProvider) $this$viewModel.get(Reflection.getOrCreateKotlinClass(NotificationsProvider.class), null, null);
        SmsCampaignServiceProvider smsCampaignServiceProvider = (SmsCampaignServiceProvider) $this$viewModel.get(Reflection.getOrCreateKotlinClass(SmsCampaignServiceProvider.class), null, null);
        // Constructor order is the notifications provider, then the SMS campaign provider.
        return new MessageSettingsAddNumberViewModel(notificationsProvider, smsCampaignServiceProvider);
    }
}
