/*
 * Combines ReadOnlyList with Kotlin's mapped marker and nests a mutable list view whose view()
 * returns the SourcedList it presents.
 */
package collections.view;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.markers.KMutableCollection;
import kotlin.jvm.internal.markers.KMappedMarker;

public interface SourcedList<E> extends ReadOnlyList<E>, Collection<E>, KMappedMarker {
    public interface SourcedListView<E> extends List<E>, Collection<E>, KMutableCollection {
        SourcedList<E> view();
    }
}
