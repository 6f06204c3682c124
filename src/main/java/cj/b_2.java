/*
 * Koin definition that returns the application object given to its constructor, typed as
 * Application instead of Context; the scope and parameters are only null-checked and play no part
 * in the result.
 */
package cj;

import android.app.Application;
import android.content.Context;

import com.zenrador.fismobile.SmartHsaApplication;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class b_2 extends Lambda implements Function2 {
    public final Context k;

    public b_2(SmartHsaApplication application) {
        super(2);
        this.k = application;
    }

    @Override // mf.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope receiver = (Scope) obj;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The cast changes only the static type; the object is the one stored by the constructor.
        return (Application) this.k;
    }
}
