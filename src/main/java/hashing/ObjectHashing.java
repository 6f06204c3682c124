/*
 * A single static step for building hash codes field by field.
 */
package hashing;

/** Adds one value's hash to a running hash code, the way a data class builds its hashCode. */
public final class ObjectHashing {
    private ObjectHashing() {
    }

    /** (result + the value's hash, 0 for null) times multiplier. */
    public static int combineHash(Object value, int result, int multiplier) {
        // Example: result 0, value "a" (hash 97) and multiplier 31 give 3007; int overflow wraps
        // silently.
        return (result + (value != null ? value.hashCode() : 0)) * multiplier;
    }
}
