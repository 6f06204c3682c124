package app.auth.api;

import java.util.Collections;
import java.util.WeakHashMap;

import h8.c_2;
import h8.k_2;

@Deprecated
public abstract class ApiClientCompat {
    static {
        // Creates a set backed by weak keys but does not keep it.
        Collections.newSetFromMap(new WeakHashMap());
    }

    @Deprecated
    public interface ClientConnectionCallbacks extends k_2 {
    }

    @Deprecated
    public interface ClientConnectionFailedListener extends c_2 {
    }
}
