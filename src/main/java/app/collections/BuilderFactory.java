package app.collections;

import com.google.firebase.encoders.proto.AtProtobuf;
import java.util.Collections;
import java.util.HashMap;

public final class BuilderFactory {
    /**
     * Returns a new AtProtobuf on each call, so callers' field writes never reach a shared object.
     */
    public static AtProtobuf newBuilder(final HashMap hashMap) {
        Collections.unmodifiableMap(new HashMap<Object, Object>(hashMap));
        return new AtProtobuf();
    }
}
