/*
 * Abstract base that gives read-only sets Set equality and hashing, built from size, containsAll
 * and iteration, plus a list view field that subclasses fill lazily.
 */
package app.collections;

import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableEntrySet extends ProtoMessage implements Set {
    public transient ImmutableListView cachedListView;

    @Override
    public final boolean equals(Object obj) {
        if (obj != this && obj != this) {
            if (obj instanceof Set) {
                Set items = (Set) obj;
                try {
                    // Equal sizes plus containment mean equality; an NPE or ClassCastException
                    // from containsAll makes the sets unequal.
                    if (this.size() == items.size() && this.containsAll(items)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException e) {
                    return false;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        Iterator itr = this.iterator();
        int total;
        Object nextHash;
        // Sums the element hashes with null counted as 0; overflow wraps silently.
        for(total = 0; itr.hasNext(); total += nextHash != null ? nextHash.hashCode() : 0) {
            nextHash = itr.next();
        }
        return total;
    }

}
