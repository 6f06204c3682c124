/*
 * Creates a NotificationCenterViewModel by resolving six dependencies from the Koin scope passed
 * as the first argument. The second argument, the parameters holder, is only null-checked and
 * otherwise ignored.
 */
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

public final class AppViewModelFactory extends Lambda implements Function2 {
    /**
     * The factory holds no fields, so this one shared object can serve every call.
     */
    public final static AppViewModelFactory INSTANCE = new AppViewModelFactory();

    public AppViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final org.koin.core.scope.Scope viewModel = (org.koin.core.scope.Scope) o;
        final org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) o2;
        Intrinsics.checkNotNullParameter((Object) viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter((Object) parametersHolder, "it");
        // Each dependency is looked up by its Kotlin class with no qualifier and no parameters, in
        // the order the constructor takes them: Application, MessagesService, AccountsRepository,
        // Participant, AppContextHolder, then OpportunityRepository. A lookup that throws stops
        // the remaining lookups and the construction.
        return new NotificationCenterViewModel((Application) viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (MessagesService) viewModel.get(Reflection.getOrCreateKotlinClass(MessagesService.class), null, null), (AccountsRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null), (Participant) viewModel.get(Reflection.getOrCreateKotlinClass(Participant.class), null, null), (AppContextHolder) viewModel.get(Reflection.getOrCreateKotlinClass(AppContextHolder.class), null, null), (OpportunityRepository) viewModel.get(Reflection.getOrCreateKotlinClass(OpportunityRepository.class), null, null));
    }
}
