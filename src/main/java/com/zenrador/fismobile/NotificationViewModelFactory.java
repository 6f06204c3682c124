package com.zenrador.fismobile;

import app.onboarding.OnboardingViewModel;
import app.provider.ParticipantProvider;
import creator.ModelCreator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import parameter.ParametersHolder;

/**
 * Despite its name, this factory creates an OnboardingViewModel; INSTANCE is shared because it
 * keeps no state.
 */
public final class NotificationViewModelFactory extends Lambda implements Function2 {
    public static final NotificationViewModelFactory INSTANCE = new NotificationViewModelFactory();

    public NotificationViewModelFactory() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        ModelCreator viewModel = (ModelCreator) obj;
        ParametersHolder it = (ParametersHolder) obj2;

        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");

        // ParticipantProvider must be bound in the container or creation fails.
        ParticipantProvider participantProvider = (ParticipantProvider) viewModel.get(null, Reflection.getOrCreateKotlinClass(ParticipantProvider.class), null);
        return new OnboardingViewModel(participantProvider);
    }
}
