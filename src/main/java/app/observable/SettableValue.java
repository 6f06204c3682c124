package app.observable;

/**
 * Mutate a value
 */
public interface SettableValue<T> {
    /**
     * Returns the current value.
     */
    T get();

    /**
     * Update the value
     *
     * @param v the new value
     */
    void set(T v);

    void setLoading(boolean isLoading);
}
