/*
 * Static accessors for single shared instances, each created on first request. The field is
 * checked, then checked again under the class lock before the instance is made, so later calls
 * return the stored one without locking. createViewHelper builds a new q_2 from its spec on every
 * call.
 */
package app.startup;

import android.os.Handler;
import android.os.Looper;

import v.q_2;

// Library helpers R8 merged into Logger (obfuscated packages q, v, x); nothing in the app calls them.
final class MergedLibraryStatics {
    public static q_2 createViewHelper(q.f_2 spec) {
        int value = spec.j;
        return new q_2(spec);
    }

    public static x.a_2 getDefaultShared() {
        if (x.a_2.j == null) {
            synchronized (x.a_2.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (x.a_2.j == null) {
                    x.a_2.j = new x.a_2();
                }
            }
        }
        return x.a_2.j;
    }

    /**
     * Same pattern as getDefaultShared, with its own class as the lock and its own field.
     */
    public static x.e_2 getAlternateShared() {
        if (x.e_2.k == null) {
            synchronized (x.e_2.class) {
                if (x.e_2.k == null) {
                    x.e_2.k = new x.e_2();
                }
            }
        }
        return x.e_2.k;
    }

    public static x.b_2 getMainThreadExecutor() {
        if (x.f_2.a == null) {
            synchronized (x.f_2.class) {
                if (x.f_2.a == null) {
                    // Built on a Handler for the main looper, so it is tied to the main thread no
                    // matter which thread first asks for it.
                    x.f_2.a = new x.b_2(new Handler(Looper.getMainLooper()));
                }
            }
        }
        return x.f_2.a;
    }
}
