/*
 * Declares a read-only list type and a sublist view over it. ReadOnlySubList holds the source
 * list, a start offset and a length, and forwards reads to the source with shifted indices, so no
 * elements are copied.
 */
package collections.view;

import appcheck.CoreUtils;
import kotlin.collections.AbstractList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.Intrinsics;

public interface ReadOnlyList<E> extends List<E>, Collection<E>, KMappedMarker {
    public final class ReadOnlySubList<E> extends AbstractList<E> implements ReadOnlyList<E> {
        public final ReadOnlyList<E> source;
        public final int offset;
        public final int length;

        public ReadOnlySubList(ReadOnlyList<? extends E> source, int offset, int to) {
            Intrinsics.checkParameterIsNotNull(source, "source");
            this.source = (ReadOnlyList<E>) source;
            this.offset = offset;
            // Offset, end and source size go to CoreUtils.checkFromToIndex before the length is
            // fixed as end minus offset.
            CoreUtils.checkFromToIndex(offset, to, source.size());
            this.length = to - offset;
        }

        @Override
        public final int getSize() {
            return this.length;
        }

        @Override
        public final E get(int index) {
            CoreUtils.checkElementIndex(index, this.length);
            return this.source.get(this.offset + index);
        }

        @Override
        public final List subList(int fromIndex, int toIndex) {
            CoreUtils.checkFromToIndex(fromIndex, toIndex, this.length);
            // A nested sublist points straight at the original source with the offsets added, so
            // offset 2 with subList(1, 3) covers source indices 3 to 5.
            int i = this.offset;
            return new ReadOnlySubList<>(this.source, fromIndex + i, i + toIndex);
        }
    }
}
