/*
 * Orders values as Strings with compareValues, which puts null before any non-null string.
 */
package app.base;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class StringComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues((String) first, (String) second);
    }
}
