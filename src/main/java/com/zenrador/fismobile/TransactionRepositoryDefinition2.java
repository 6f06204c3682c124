/*
 * Koin definition function that builds a LoginService from six scope-resolved dependencies,
 * fetched by type in constructor-argument order with no qualifiers. The first lookup that fails
 * stops construction, and the later dependencies are never requested. Call-time parameters are
 * checked for null and otherwise unused.
 */
package com.zenrador.fismobile;

import accountactivity.OpportunityRepository;
import app.forms.AuthenticationProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.EmployeeProvider;
import app.provider.HandshakeServiceHolder;
import app.provider.LoginProvider;
import service.LoginService;
import service.ParametersProvider;

public final class TransactionRepositoryDefinition2 extends Lambda implements Function2 {
    public static final TransactionRepositoryDefinition2 INSTANCE = new TransactionRepositoryDefinition2();

    public TransactionRepositoryDefinition2() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope ModelCreator = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it2 = (org.koin.core.parameter.ParametersHolder) params;
        Intrinsics.checkNotNullParameter(ModelCreator, "$this$single");
        Intrinsics.checkNotNullParameter(it2, "it");
        Object obj = ModelCreator.get(Reflection.getOrCreateKotlinClass(ParametersProvider.class), null, null);
        // Looked up as AuthenticationProvider, not as the AppAuthenticationProvider type that
        // ClaimsProviderDefinition requests.
        Object obj2 = ModelCreator.get(Reflection.getOrCreateKotlinClass(AuthenticationProvider.class), null, null);
        Object obj3 = ModelCreator.get(Reflection.getOrCreateKotlinClass(HandshakeServiceHolder.class), null, null);
        Object obj4 = ModelCreator.get(Reflection.getOrCreateKotlinClass(LoginProvider.class), null, null);
        Object obj5 = ModelCreator.get(Reflection.getOrCreateKotlinClass(OpportunityRepository.class), null, null);
        Object obj6 = ModelCreator.get(Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null, null);
        // Each cast matches its lookup type; pairing a variable with the wrong cast compiles but
        // throws ClassCastException when this runs. StringKeyViewModelDefinition in turn requests
        // the LoginService built here.
        return new LoginService((ParametersProvider) obj, (AuthenticationProvider) obj2, (HandshakeServiceHolder) obj3, (LoginProvider) obj4, (OpportunityRepository) obj5, (EmployeeProvider) obj6);
    }
}
