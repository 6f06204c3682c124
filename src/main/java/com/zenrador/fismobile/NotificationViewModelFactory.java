/*
 * Produces an OnboardingViewModel whose only constructor argument is a ParticipantProvider
 * resolved from the Koin scope handed to invoke.
 */
package com.zenrador.fismobile;

import app.onboarding.OnboardingViewModel;
import app.provider.ParticipantProvider;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class NotificationViewModelFactory extends Lambda implements Function2 {
    public static final NotificationViewModelFactory INSTANCE = new NotificationViewModelFactory();

    public NotificationViewModelFactory() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;

        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");

        // The lookup uses the default, unqualified binding. If ParticipantProvider is not declared
        // in a loaded module, Koin throws here and no view model is built.
        ParticipantProvider participantProvider = (ParticipantProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ParticipantProvider.class), null, null);
        return new OnboardingViewModel(participantProvider);
    }
}
