/*
 * Appends a String, text, a Double and trailing text to a builder. It also builds an unmodifiable
 * copy of a map without returning it.
 */
package app.util;

import java.util.Collections;
import java.util.HashMap;

public final class StringDoubleAppendUtils {
    public static void appendMixed(StringBuilder sb, String a, String transition, Double b, String around) {
        sb.append(a).append(transition).append(b).append(around);
    }

    public static void copyUnmodifiable(HashMap map) {
        Collections.unmodifiableMap(new HashMap(map));
    }
}
