/*
 * Registers a measurement event listener with g_2. The callback is first recorded, paired with a
 * g_2.c_2 built from it, in the list engine.c under that list's lock, and duplicates are skipped.
 * The g_2.c_2 is then registered directly on engine.f when that is present, or else handed to
 * engine.b.
 */
package app.measurement;

import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.z_2;

import app.core.h4_2;

public final class MeasurementEventRegistrar {
    public final g_2 appMeasurement;

    public MeasurementEventRegistrar(g_2 appMeasurement) {
        this.appMeasurement = appMeasurement;
    }

    public final void registerOnEventListener(OnMeasurementEventListener callback) {
        g_2.c_2 eventListener;
        g_2 engine = this.appMeasurement;
        engine.getClass();
        synchronized (engine.c) {
            // A duplicate is found by equals on the first element of each stored Pair; a repeat
            // only logs a warning and returns, so each callback is wrapped at most once.
            for (int i = 0; i < engine.c.size(); i++) {
                if (callback.equals(((Pair) engine.c.get(i)).first)) {
                    Log.w("FA", "OnEventListener already registered.");
                    return;
                }
            }
            g_2.c_2 eventListener2 = new g_2.c_2(callback);
            engine.c.add(new Pair(callback, eventListener2));
            eventListener = eventListener2;
        }
        // Registration happens outside the lock. If engine.f is null, or its call throws one of
        // the listed exceptions, the same g_2.c_2 is passed to engine.b inside a z_2.
        if (engine.f != null) {
            try {
                engine.f.registerOnMeasurementEventListener(eventListener);
                return;
            } catch (BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException | RemoteException unused) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        engine.b(new z_2(engine, eventListener));
    }

    public interface OnMeasurementEventListener extends h4_2 {
    }
}
