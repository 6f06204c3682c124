package app.collections;

import androidx.camera.core.impl.j1_2;
import java.util.Collections;
import java.util.HashMap;

public final class BuilderFactory {
    /**
     * Returns a new j1_2 on each call, so callers' field writes never reach a shared object.
     */
    public static j1_2 newBuilder(final HashMap hashMap) {
        Collections.unmodifiableMap(new HashMap<Object, Object>(hashMap));
        return new j1_2();
    }
}
