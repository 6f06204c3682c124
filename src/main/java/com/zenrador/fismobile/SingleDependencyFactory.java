/*
 * Creates a MessagesService around a CommunicationsProvider resolved by type from the Koin scope.
 * The parameters holder must be non-null but is not read.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.CommunicationsProvider;
import service.MessagesService;

public final class SingleDependencyFactory extends Lambda implements Function2 {
    public final static SingleDependencyFactory INSTANCE = new SingleDependencyFactory();

    public SingleDependencyFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) o;
        final org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) o2;
        Intrinsics.checkNotNullParameter((Object) single, "$this$single");
        Intrinsics.checkNotNullParameter((Object) parametersHolder, "it");
        // Each call yields a new MessagesService. If the CommunicationsProvider lookup throws,
        // nothing is constructed.
        return new MessagesService((CommunicationsProvider) single.get(Reflection.getOrCreateKotlinClass(CommunicationsProvider.class), null, null));
    }
}
