/*
 * Wraps a remote IBinder as an IInterface. asBinder returns the binder exactly as it was given,
 * and the interface descriptor string is kept in a field.
 */
package app.wallet;

import android.os.IBinder;
import android.os.IInterface;

// com.google.android.gms.wallet.internal.IOwService
public final class ServiceBinderProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public ServiceBinderProxy(IBinder observedTransactions) {
        this.binder = observedTransactions;
        descriptor = "com.google.android.gms.wallet.internal.IOwService";
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }
}
