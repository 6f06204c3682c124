/*
 * Compares untyped items through NotificationAdapter.getItemTimestamp, so any item the adapter can
 * date sorts in one list.
 */
package sorting;

import java.util.Comparator;

import app.notifications.NotificationAdapter;

/**
 * Orders the notification center's mixed list of messages and opportunities newest first, by
 * each item's timestamp; the owner is the adapter whose items are sorted.
 */
public final class ComparatorLambda implements Comparator<Object> {
    public final int kind;
    public final Object owner;

    public ComparatorLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public int compare(Object first, Object second) {
        // Passing second before first reverses Long.compare: timestamps 200 and 100 give a
        // negative result, so 200 sorts first.
        return Long.compare(NotificationAdapter.getItemTimestamp(second), NotificationAdapter.getItemTimestamp(first));
    }
}
