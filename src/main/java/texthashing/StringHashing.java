/*
 * Non-instantiable; the return value is fed back in as result for the next field.
 */
package texthashing;

/** Adds one string's hash to a running hash code, the way a data class builds its hashCode. */
public final class StringHashing {
    private StringHashing() {
    }

    /** (result + the string's hash, 0 for null) times multiplier. */
    public static int combineHash(String value, int result, int multiplier) {
        // E.g. result 1, hash 5 and multiplier 31 give (1 + 5) * 31 = 186; overflow wraps, as int
        // arithmetic does.
        return (result + (value != null ? value.hashCode() : 0)) * multiplier;
    }
}
