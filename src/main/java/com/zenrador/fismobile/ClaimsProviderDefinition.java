/*
 * Koin definition function that creates a TwoFaService from four scope-resolved dependencies:
 * ParametersProvider, AppAuthenticationProvider, MfaAuthProvider and LoginProvider. Resolution is
 * by type only and runs in constructor order, and the call-time parameter holder is checked for
 * null but never read.
 */
package com.zenrador.fismobile;

import app.forms.AppAuthenticationProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.LoginProvider;
import app.provider.MfaAuthProvider;
import service.ParametersProvider;
import service.TwoFaService;

public final class ClaimsProviderDefinition extends Lambda implements Function2 {
    public static final ClaimsProviderDefinition INSTANCE = new ClaimsProviderDefinition();

    public ClaimsProviderDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope ModelCreator = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it2 = (org.koin.core.parameter.ParametersHolder) params;
        Intrinsics.checkNotNullParameter(ModelCreator, "$this$single");
        Intrinsics.checkNotNullParameter(it2, "it");
        Object obj = ModelCreator.get(Reflection.getOrCreateKotlinClass(ParametersProvider.class), null, null);
        // TwoFaAuthProviderDefinition returns an object of this type from the application's field
        // and throws while that field is null, so if it backs this lookup the field must be set
        // before this runs.
        Object obj2 = ModelCreator.get(Reflection.getOrCreateKotlinClass(AppAuthenticationProvider.class), null, null);
        Object obj3 = ModelCreator.get(Reflection.getOrCreateKotlinClass(MfaAuthProvider.class), null, null);
        Object obj4 = ModelCreator.get(Reflection.getOrCreateKotlinClass(LoginProvider.class), null, null);
        // A new TwoFaService is built on each invoke; how often that happens is decided by the
        // registration kind, not here.
        return new TwoFaService((ParametersProvider) obj, (AppAuthenticationProvider) obj2, (MfaAuthProvider) obj3, (LoginProvider) obj4);
    }
}
