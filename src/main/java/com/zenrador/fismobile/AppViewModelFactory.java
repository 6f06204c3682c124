package com.zenrador.fismobile;

import accountactivity.AccountsRepository;
import accountactivity.OpportunityRepository;
import android.app.Application;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.notificationcenter.NotificationCenterViewModel;
import service.MessagesService;
import service.Participant;
import app.viewmodel.AppContextHolder;

/**
 * Two-argument factory for NotificationCenterViewModel that ignores the parameter holder.
 */
public final class AppViewModelFactory extends Lambda implements Function2 {
    public final static AppViewModelFactory INSTANCE = new AppViewModelFactory();

    public AppViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final nj.a_2 viewModel = (nj.a_2) o;
        final lj.a_2 parametersHolder = (lj.a_2) o2;
        Intrinsics.checkNotNullParameter((Object) viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter((Object) parametersHolder, "it");
        // All six dependencies are resolved by type in constructor order; each type must be
        // registered, including Application and Participant.
        return new NotificationCenterViewModel((Application) viewModel.b(null, Reflection.getOrCreateKotlinClass(Application.class), null), (MessagesService) viewModel.b(null, Reflection.getOrCreateKotlinClass(MessagesService.class), null), (AccountsRepository) viewModel.b(null, Reflection.getOrCreateKotlinClass(AccountsRepository.class), null), (Participant) viewModel.b(null, Reflection.getOrCreateKotlinClass(Participant.class), null), (AppContextHolder) viewModel.b(null, Reflection.getOrCreateKotlinClass(AppContextHolder.class), null), (OpportunityRepository) viewModel.b(null, Reflection.getOrCreateKotlinClass(OpportunityRepository.class), null));
    }
}
