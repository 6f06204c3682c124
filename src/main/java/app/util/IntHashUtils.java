/*
 * Folds an int into a running hash; Integer.hashCode is the value itself, so 2, 1 and 31 give 93.
 */
package app.util;

public final class IntHashUtils {
    public static int hashInt(int value, int hash, int prime) {
        return (Integer.hashCode(value) + hash) * prime;
    }
}
