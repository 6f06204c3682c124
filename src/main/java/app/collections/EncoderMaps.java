/*
 * Returns a new mutable one-entry HashMap mapping the class to the config; each call gives a
 * separate map.
 */
package app.collections;

import java.util.HashMap;

public final class EncoderMaps {
    public static HashMap newClassMap(final Class clazz, final ProtobufConfig config) {
        final HashMap<Class, ProtobufConfig> hashMap = new HashMap<Class, ProtobufConfig>();
        hashMap.put(clazz, config);
        return hashMap;
    }
}
