/*
 * Presents the interleaved key/value array of an ImmutableMapEntrySet as a read-only list of
 * immutable Map.Entry objects, one per pair.
 */
package app.collections;

import java.util.AbstractMap;

public final class EntryListView extends ImmutableListView {
    public final ImmutableMapEntrySet backingMap;

    public EntryListView(ImmutableMapEntrySet backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public final Object get(int index) {
        // The bound is the pair count, not the slot count: index 2 reads slots 4 and 5.
        util.BitmapUtils.checkIndex(index, this.backingMap.size);

        // Keys and values are stored interleaved: key at 2*index, value right after it.
        int keyIndex = index + index;
        Object[] entries = this.backingMap.entries;
        Object key = entries[keyIndex];
        // Dereferencing key and value makes a null slot fail here with NullPointerException.
        key.getClass();
        Object value = entries[keyIndex + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final int size() {
        return this.backingMap.size;
    }
}
