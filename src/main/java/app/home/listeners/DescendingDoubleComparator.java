package app.home.listeners;

import com.google.firebase.crashlytics.internal.common.k_2;

import java.util.Comparator;

/**
 * Sorts numbers from largest to smallest by swapping the arguments; works on any Number through
 * doubleValue.
 */
public final class DescendingDoubleComparator<T> implements Comparator<T> {
    @Override
    public final int compare(Object obj, Object obj2) {
        return k_2.f(((Number)obj2).doubleValue(), ((Number)obj).doubleValue());
    }
}
