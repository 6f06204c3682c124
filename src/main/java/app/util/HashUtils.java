/*
 * Builds a mutable HashMap holding one Class-keyed entry. It also folds a list's hash into a
 * running hash as (list hash + hash) * prime.
 */
package app.util;

import java.util.HashMap;
import java.util.List;


public final class HashUtils {
    public static HashMap singletonMap(Class key, Object value) {
        HashMap map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public static int combineHash(List list, int hash, int prime) {
        return (list.hashCode() + hash) * prime;
    }
}
