package app.base;

import java.util.Comparator;

import com.google.firebase.crashlytics.internal.common.k_2;

/**
 * Orders strings through a helper; both items must be Strings or the cast fails.
 */
public final class StringComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return k_2.f((String) first, (String) second);
    }
}
