/*
 * Orders Number values largest first by comparing their double values with the two arguments
 * swapped.
 */
package app.home.listeners;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class DescendingDoubleComparator<T> implements Comparator<T> {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Number)obj2).doubleValue(), ((Number)obj).doubleValue());
    }
}
