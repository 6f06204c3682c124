package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Checked as a single definition. It reads the application instance, then always throws, so it
 * never returns an interceptor.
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
        // The local value is not used afterwards.
        SmartHsaApplication smartHsaApplication = SmartHsaApplication.instance;
        // Always fails: the interceptor property is read while uninitialized.
        Intrinsics.throwUninitializedPropertyAccessException("panInterceptor");
        throw null;
    }
}
