/*
 * Folds a double into a running hash as (hash of value + hash) * prime, with int overflow
 * wrapping. It also concatenates a string with any object's text.
 */
package app.util;

public final class DoubleHashUtils {
    public static int hashDouble(double value, int hash, int prime) {
        // For example, 0.0 with hash 1 and prime 31 gives 31.
        return (Double.hashCode(value) + hash) * prime;
    }

    public static String concatWithHolder(String parcelUuid, Object holder) {
        StringBuilder sb = new StringBuilder(parcelUuid);
        sb.append(holder);
        return sb.toString();
    }
}
