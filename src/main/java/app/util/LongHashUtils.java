/*
 * Folds a long into a running hash; Long.hashCode first xors the value's high and low halves.
 */
package app.util;

public final class LongHashUtils {
    public static int hashLong(long value, int hash, int prime) {
        return (Long.hashCode(value) + hash) * prime;
    }
}
