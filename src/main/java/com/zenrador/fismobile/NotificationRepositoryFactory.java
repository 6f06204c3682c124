/*
 * Builds a NotificationsProvider from two services, notificationService and
 * notificationServiceGateway. Both are taken from the API session of the SmartHsaApplication
 * supplied at construction.
 */
package com.zenrador.fismobile;

import app.api.ServiceContainer;
import com.zenrador.fismobile.api.service.ApiNotificationService;
import com.zenrador.fismobile.api.sma_service.ApiNotificationServiceGateway;
import app.api.config.ApiModuleHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.provider.NotificationsProvider;

public final class NotificationRepositoryFactory extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public NotificationRepositoryFactory(final SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) o;
        final org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) o2;
        Intrinsics.checkNotNullParameter((Object) single, "$this$single");
        Intrinsics.checkNotNullParameter((Object) parametersHolder, "it");
        // apiService is read at call time, so it must be assigned before the first call. While it
        // is null, the call throws UninitializedPropertyAccessException naming repoModule.
        final ApiModuleHolder repoModule = this.application.apiService;
        if (repoModule == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }
        final ServiceContainer session = repoModule.session;
        Intrinsics.checkNotNull(session);
        // session is read a second time from repoModule and checked again, so both reads must
        // return non-null. Each service is taken from its own read.
        final ServiceContainer session2 = repoModule.session;
        Intrinsics.checkNotNull(session2);
        final ApiNotificationService notificationService = session.notificationService;
        final ApiNotificationServiceGateway notificationServiceGateway = session2.notificationServiceGateway;
        // The service is passed first and the gateway second; neither is checked for null here.
        return new NotificationsProvider(notificationService, notificationServiceGateway);
    }
}
