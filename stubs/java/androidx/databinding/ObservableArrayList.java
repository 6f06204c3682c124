// Stand-in for androidx.databinding.ObservableArrayList (databinding-runtime, not served): an ArrayList that tells its listeners when the app changes it.
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The library list reports inserts and removals by position; this stub calls only onChanged, and
 * index-based add, addAll, set, remove and removeRange notify nobody.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    // Each listener (a binding that shows the list) hears that the list changed, not which items did.
    private final transient List<OnListChangedCallback> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void addOnListChangedCallback(OnListChangedCallback listener) {
        listeners.add(listener);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback listener) {
        listeners.remove(listener);
    }

    // The changes the app makes: add, addAll, remove and clear.
    @Override
    public boolean add(T item) {
        return told(super.add(item));
    }

    @Override
    public boolean addAll(Collection<? extends T> items) {
        return told(super.addAll(items));
    }

    @Override
    public boolean remove(Object item) {
        return told(super.remove(item));
    }

    @Override
    public void clear() {
        boolean hadItems = !isEmpty();
        super.clear();
        told(hadItems);
    }

    private boolean told(boolean changed) {
        if (changed) {
            for (OnListChangedCallback listener : listeners) {
                listener.onChanged(this);
            }
        }
        return changed;
    }
}
