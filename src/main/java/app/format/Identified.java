/*
 * Gives a type an id of whatever type T the implementer picks.
 */
package app.format;

public interface Identified<T> {
    T getId();
}
