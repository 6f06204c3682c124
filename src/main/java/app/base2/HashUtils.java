/*
 * Example: mix("a", 0, 31) is (97 + 0) × 31 = 3007; a null value throws.
 */
package app.base2;

/**
 * Hash step shared by the generated hashCode methods.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /** (hash of value + hash) × prime. */
    public static int mix(Object value, int hash, int prime) {
        return (value.hashCode() + hash) * prime;
    }
}
