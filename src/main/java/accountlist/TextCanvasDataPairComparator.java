/*
 * Orders TextCanvasDataPair elements by their date's labelX in ascending order; elements of any
 * other type throw ClassCastException.
 */
package accountlist;

import java.util.Comparator;

public final class TextCanvasDataPairComparator<T> implements Comparator<T> {
    @Override
    public int compare(T textCanvasData, T t1) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((TextCanvasDataPair) textCanvasData).date.labelX, ((TextCanvasDataPair) t1).date.labelX);
    }
}
