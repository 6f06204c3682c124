package app.accountactivity;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import java.util.Comparator;

/**
 * Orders activity items by status description; both arguments are cast to AccountActivityItem.
 */
public final class StatusDescriptionComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return com.google.firebase.crashlytics.internal.common.k_2.f(((AccountActivityItem) first).getStatusDescription(), ((AccountActivityItem) second).getStatusDescription());
    }
}
