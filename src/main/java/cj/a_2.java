package cj;

import android.content.Context;

import com.zenrador.fismobile.SmartHsaApplication;

import mf.Function2;
import nf.Intrinsics;
import nf.Lambda;
import nj.Scope;

/**
 * Factory that ignores its scope and parameters and always returns the application passed to the
 * constructor, so every resolution yields the same instance.
 */
public final class a_2 extends Lambda implements Function2 {
    public final Context k;

    public a_2(SmartHsaApplication application) {
        super(2);
        this.k = application;
    }

    @Override // mf.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope receiver = (Scope) obj;
        lj.a_2 it = (lj.a_2) obj2;
        Intrinsics.g(receiver, "$receiver");
        Intrinsics.g(it, "it");
        return this.k;
    }
}
