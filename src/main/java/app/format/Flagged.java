package app.format;

/**
 * The [getFlag] method returns a flag (a {@link Number}) for enums for which this method is
 * implemented. The expectation is that the method will return a power of two for `n ≥ 0` as the
 * flag, so that flags can be combined bitwise.
 */
public interface Flagged<T extends Number> {
    T getFlag();
}
