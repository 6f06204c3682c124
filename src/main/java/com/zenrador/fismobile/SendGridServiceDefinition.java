/*
 * Koin definition function that wraps the session's sendGridService in a new
 * SendGridServiceHolder. The captured application's apiService and session are both read during
 * invoke, so resolving this before they are set throws instead of returning a holder.
 */
package com.zenrador.fismobile;

import app.api.ServiceContainer;
import com.zenrador.fismobile.api.sendgrid_service.ApiSendGridService;
import app.api.config.ApiModuleHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.provider.SendGridServiceHolder;

public final class SendGridServiceDefinition extends Lambda implements Function2 {
    /**
     * Stored by reference at construction; its fields are read only at invoke time.
     */
    public final SmartHsaApplication application;

    public SendGridServiceDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.application = smartHsaApplication;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope ModelCreator = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it2 = (org.koin.core.parameter.ParametersHolder) params;
        Intrinsics.checkNotNullParameter(ModelCreator, "$this$single");
        Intrinsics.checkNotNullParameter(it2, "it");
        ApiModuleHolder apiModuleHolder = this.application.apiService;
        // An unset apiService throws UninitializedPropertyAccessException with "repoModule" as the
        // property name; the throw null is never reached.
        if (apiModuleHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }
        ServiceContainer serviceContainer = apiModuleHolder.session;
        // Throws NullPointerException if the session has not been created.
        Intrinsics.checkNotNull(serviceContainer);
        ApiSendGridService apiSendGridService = serviceContainer.sendGridService;
        return new SendGridServiceHolder(apiSendGridService);
    }
}
