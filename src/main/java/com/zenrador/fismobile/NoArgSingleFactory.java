/*
 * Returns a new ConfigService on each call without consulting the scope or the parameters. Both
 * are only checked for null, and a null argument throws before construction.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import service.ConfigService;

public final class NoArgSingleFactory extends Lambda implements Function2 {
    public final static NoArgSingleFactory INSTANCE = new NoArgSingleFactory();

    public NoArgSingleFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object object, final Object o2) {
        Intrinsics.checkNotNullParameter(object, "$this$single");
        Intrinsics.checkNotNullParameter(o2, "it");
        return new ConfigService();
    }
}
