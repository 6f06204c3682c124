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

/**
 * Builds the LoginService from six lookups. All six registrations must exist before it is
 * resolved.
 */
public final class TransactionRepositoryDefinition2 extends Lambda implements Function2 {
    public static final TransactionRepositoryDefinition2 INSTANCE = new TransactionRepositoryDefinition2();

    public TransactionRepositoryDefinition2() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object params) {
        nj.a_2 ModelCreator = (nj.a_2) receiver;
        lj.a_2 it2 = (lj.a_2) params;
        Intrinsics.checkNotNullParameter(ModelCreator, "$this$single");
        Intrinsics.checkNotNullParameter(it2, "it");
        // The lookup order matches the constructor order: parameters, authentication provider,
        // handshake holder, login provider, opportunity repository, employee provider. The lookups
        // are by type, so this AuthenticationProvider lookup is separate from any
        // AppAuthenticationProvider registration. Each requested class must match the cast at the
        // same position.
        Object obj = ModelCreator.b(null, Reflection.getOrCreateKotlinClass(ParametersProvider.class), null);
        Object obj2 = ModelCreator.b(null, Reflection.getOrCreateKotlinClass(AuthenticationProvider.class), null);
        Object obj3 = ModelCreator.b(null, Reflection.getOrCreateKotlinClass(HandshakeServiceHolder.class), null);
        Object obj4 = ModelCreator.b(null, Reflection.getOrCreateKotlinClass(LoginProvider.class), null);
        Object obj5 = ModelCreator.b(null, Reflection.getOrCreateKotlinClass(OpportunityRepository.class), null);
        Object obj6 = ModelCreator.b(null, Reflection.getOrCreateKotlinClass(EmployeeProvider.class), null);
        return new LoginService((ParametersProvider) obj, (AuthenticationProvider) obj2, (HandshakeServiceHolder) obj3, (LoginProvider) obj4, (OpportunityRepository) obj5, (EmployeeProvider) obj6);
    }
}
