/*
 * Appends two Booleans with text between and after them to a builder, and copies maps into
 * unmodifiable form. A null Boolean appears as "null".
 */
package app.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class BooleanAppendUtils {


    public static void appendBooleanPair(StringBuilder sb, Boolean a, String transition, Boolean b, String around) {
        sb.append(a).append(transition).append(b).append(around);
    }

    public static Map copyOfMap(HashMap map) {
        // Copying first means later changes to the argument do not show in the result.
        return Collections.unmodifiableMap(new HashMap(map));
    }
}
