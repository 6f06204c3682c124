/*
 * Koin definition function that resolves a LoginProvider from the receiving scope and hands it to
 * a new EnrollService; no call-time parameters are read.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.LoginProvider;
import service.EnrollService;

public final class CoverageRepositoryDefinition extends Lambda implements Function2 {
    /**
     * Stateless singleton lambda, so the same object can be passed wherever this factory is
     * registered.
     */
    public static final CoverageRepositoryDefinition INSTANCE = new CoverageRepositoryDefinition();

    public CoverageRepositoryDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope ModelCreator = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it2 = (org.koin.core.parameter.ParametersHolder) params;
        Intrinsics.checkNotNullParameter(ModelCreator, "$this$single");
        Intrinsics.checkNotNullParameter(it2, "it");
        // The lookup has no qualifier, so it picks the unqualified LoginProvider binding.
        Object obj = ModelCreator.get(Reflection.getOrCreateKotlinClass(LoginProvider.class), null, null);
        return new EnrollService((LoginProvider) obj);
    }
}
