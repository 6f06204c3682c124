/*
 * Entry set of an immutable map whose pairs sit interleaved in one array. Iteration and copying go
 * through an EntryListView that is created on first use and cached in the inherited field, while
 * membership is answered by the backing map.
 */
package app.collections;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableMapEntrySet extends ImmutableEntrySet {
    public final transient ImmutableMapBase backingMap;

    public final transient Object[] entries;

    /**
     * Counts key/value pairs, not array slots.
     */
    public final transient int size;

    public ImmutableMapEntrySet(ImmutableMapBase backingMap, Object[] entries, int size) {
        this.backingMap = backingMap;
        this.entries = entries;
        this.size = size;
    }

    @Override
    public final int copyInto(Object[] dst) {
        ImmutableListView list = this.cachedListView;
        // iterator and copyInto share this one lazily created view.
        if (list == null) {
            list = new EntryListView(this);
            this.cachedListView = list;
        }
        return list.copyInto(dst);
    }

    @Override
    public final boolean contains(Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Matches only a non-null value equal to the map's value for that key: with a→1, the
            // entry a→1 matches, but a→2 and a→null do not.
            return value != null && value.equals(this.backingMap.get(key));
        } else {
            return false;
        }
    }

    @Override
    public final Iterator iterator() {
        ImmutableListView list = this.cachedListView;
        if (list == null) {
            list = new EntryListView(this);
            this.cachedListView = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
