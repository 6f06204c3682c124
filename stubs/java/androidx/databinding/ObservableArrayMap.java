// Stand-in for androidx.databinding.ObservableArrayMap (databinding-runtime, not served): an ArrayMap that tells its listeners which key the app put or removed.
package androidx.databinding;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Unlike the library map, removeAt, setValueAt, removeAll and retainAll are not overridden here,
 * so changes made through them reach no listener.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ObservableArrayMap<K, V> extends ArrayMap<K, V> implements ObservableMap<K, V> {
    private final transient List<OnMapChangedCallback> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void addOnMapChangedCallback(OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> listener) {
        listeners.add(listener);
    }

    @Override
    public void removeOnMapChangedCallback(OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> listener) {
        listeners.remove(listener);
    }

    // The changes the app makes: put, remove and clear (a null key: all of them went).
    @Override
    public V put(K key, V value) {
        V before = super.put(key, value);
        told(key);
        return before;
    }

    @Override
    public V remove(Object key) {
        boolean had = containsKey(key);
        V before = super.remove(key);
        if (had) {
            told(key);
        }
        return before;
    }

    @Override
    public void clear() {
        if (!isEmpty()) {
            super.clear();
            told(null);
        }
    }

    private void told(Object key) {
        for (OnMapChangedCallback listener : listeners) {
            listener.onMapChanged(this, key);
        }
    }
}
