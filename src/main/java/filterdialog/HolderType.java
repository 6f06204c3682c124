/*
 * Predicate on a pair of values; test simply calls matches.
 */
package filterdialog;

public interface HolderType<T, V> {
    boolean matches(T t, V v);

    default boolean test(T t, V v) {
        return matches(t, v);
    }
}
