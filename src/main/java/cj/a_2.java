/*
 * Koin definition that returns the application object captured by its constructor, whatever scope
 * and parameters it is called with, so every resolution through it yields that one Context
 * instance.
 */
package cj;

import android.content.Context;

import com.zenrador.fismobile.SmartHsaApplication;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class a_2 extends Lambda implements Function2 {
    /**
     * Set once by the constructor and never changed afterwards.
     */
    public final Context k;

    public a_2(SmartHsaApplication application) {
        super(2);
        this.k = application;
    }

    @Override // mf.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope receiver = (Scope) obj;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        return this.k;
    }
}
