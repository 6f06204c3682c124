package filterdialog;

/**
 * A two-argument predicate. What it tests is left to each implementation.
 */
public interface HolderType<T, V> {
    boolean test(T t, V v);
}
