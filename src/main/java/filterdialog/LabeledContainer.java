/*
 * Adapts a one-argument item test to the two-argument matches of HolderType.
 */
package filterdialog;

/**
 * A filter that keeps the items it accepts. As the filter of a selectable entry it matches an item
 * whenever the entry is chosen, so the chosen value itself is not compared.
 */
public abstract class LabeledContainer<T, V> implements HolderType<T, V> {

    /** Whether the item passes this filter. */
    public abstract boolean s(Object item);

    @Override
    public boolean matches(T item, V value) {
        // value is ignored; only the item decides.
        return s(item);
    }
}
