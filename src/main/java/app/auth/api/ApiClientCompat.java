/*
 * Deprecated marker interfaces that extend ConnectionCallbacks and OnConnectionFailedListener, so
 * Api.AbstractClientBuilder.buildClientLegacy can pass them straight on to buildClient.
 */
package app.auth.api;

import java.util.Collections;
import java.util.WeakHashMap;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

@Deprecated
public abstract class ApiClientCompat {
    static {
        Collections.newSetFromMap(new WeakHashMap());
    }

    @Deprecated
    public interface ClientConnectionCallbacks extends ConnectionCallbacks {
    }

    @Deprecated
    public interface ClientConnectionFailedListener extends OnConnectionFailedListener {
    }
}
