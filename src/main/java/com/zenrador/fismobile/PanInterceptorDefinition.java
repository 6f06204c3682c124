package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Checked as a single definition. It builds the interceptor on the application's session, the
 * user that the API clients' own interceptors read.
 */
public final class PanInterceptorDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication application;

    public PanInterceptorDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.application = smartHsaApplication;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope ModelCreator = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it2 = (org.koin.core.parameter.ParametersHolder) params;
        Intrinsics.checkNotNullParameter(ModelCreator, "$this$single");
        Intrinsics.checkNotNullParameter(it2, "it");
        SmartHsaApplication smartHsaApplication = SmartHsaApplication.instance;
        return new com.zenrador.fismobile.api.interceptor.PanInterceptor(smartHsaApplication.getSession());
    }
}
