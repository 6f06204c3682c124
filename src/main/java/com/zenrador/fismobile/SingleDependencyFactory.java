package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.CommunicationsProvider;
import service.MessagesService;

/**
 * Two-argument factory that builds a new MessagesService around the CommunicationsProvider
 * resolved by type.
 */
public final class SingleDependencyFactory extends Lambda implements Function2 {
    public final static SingleDependencyFactory INSTANCE = new SingleDependencyFactory();

    public SingleDependencyFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final nj.a_2 single = (nj.a_2) o;
        final lj.a_2 parametersHolder = (lj.a_2) o2;
        Intrinsics.checkNotNullParameter((Object) single, "$this$single");
        Intrinsics.checkNotNullParameter((Object) parametersHolder, "it");
        // CommunicationsProvider must be registered, or this resolution fails and no
        // MessagesService is built.
        return new MessagesService((CommunicationsProvider) single.b(null, Reflection.getOrCreateKotlinClass(CommunicationsProvider.class), null));
    }
}
