/*
 * Two static helpers: one stores four int values under four string keys in a raw HashMap, the
 * other appends four pieces to a StringBuilder in order.
 */
package app.api.support;

import java.util.HashMap;

public final class KeyValueUtils {


    /**
     * The keys pair as replacement→size, message→start, encoded→pathSeparator and
     * emptyPath→targetPath. If two keys are equal, the later put wins.
     */
    public static void putEntries(int size, HashMap state, String replacement, int start, String message, int pathSeparator, String encoded, int targetPath, String emptyPath) {
        state.put(replacement, size);
        state.put(message, start);
        state.put(encoded, pathSeparator);
        state.put(emptyPath, targetPath);
    }

    public static void appendAll(StringBuilder builder, String prefix, String args, Integer index2, String suffix) {
        builder.append(prefix);
        builder.append(args);
        // A null index2 is appended as the text "null".
        builder.append(index2);
        builder.append(suffix);
    }
}
