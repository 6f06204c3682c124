/*
 * Walks the map's live values in key order by index, through size() and valueAt(), which both
 * compact the map first; removal is refused.
 */
package collections;

import java.util.Iterator;

public final class ValueIterator implements Iterator<Object>, kotlin.jvm.internal.markers.KMappedMarker
{
    public final IntKeyArrayMap map;
    public int position;

    public ValueIterator(final IntKeyArrayMap<Object> map)
    {
        this.map = map;
    }

    @Override
    public final boolean hasNext()
    {
        return this.position < this.map.size();
    }

    @Override
    public final Object next()
    {
        // Does not consult hasNext(); the position advances after every read.
        return this.map.valueAt(this.position++);
    }

    @Override
    public final void remove()
    {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
