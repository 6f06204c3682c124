package collections.view;

import java.util.Collection;
import java.util.List;
import markers.MutableCollection;
import markers.ReadOnlyCollection;

public interface SourcedList<E> extends ReadOnlyList<E>, Collection<E>, ReadOnlyCollection {
    /**
     * Mutable list whose view() exposes the same data as a read-only SourcedList.
     */
    public interface SourcedListView<E> extends List<E>, Collection<E>, MutableCollection {
        SourcedList<E> view();
    }
}
