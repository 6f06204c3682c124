/*
 * Set wrapper for cases where observers must hear about membership changes. Queries go to the
 * HashSet passed in, and the mutating calls add, addAll, remove, removeAll and clear notify
 * java.util.Observable observers. The delegate is the constructor argument itself, so anything
 * else holding that HashSet shares the same contents.
 */
package app.forms;

import kotlin.jvm.internal.CollectionToArray;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Observable;
import java.util.Set;

public final class ObservableSet<T> extends Observable implements Set<T>, kotlin.jvm.internal.markers.KMutableSet {
    public final Set<T> delegate;

    public ObservableSet(HashSet set) {
        this.delegate = set;
    }

    @Override
    public final boolean add(T obj) {
        boolean add = this.delegate.add(obj);
        // setChanged must come before notifyObservers, or Observable skips the notification.
        // Nothing is sent when the element was already present.
        if (add) {
            setChanged();
            notifyObservers();
        }
        return add;
    }

    @Override
    public final boolean addAll(Collection<? extends T> collection) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(collection, "elements");
        boolean addAll = this.delegate.addAll(collection);
        if (addAll) {
            setChanged();
            notifyObservers();
        }
        return addAll;
    }

    @Override
    public final void clear() {
        this.delegate.clear();
        // clear notifies even when the set was already empty.
        setChanged();
        notifyObservers();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.delegate.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection<?> collection) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(collection, "elements");
        return this.delegate.containsAll(collection);
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final Iterator<T> iterator() {
        return this.delegate.iterator();
    }

    @Override
    public final boolean remove(Object obj) {
        boolean remove = this.delegate.remove(obj);
        if (remove) {
            setChanged();
            notifyObservers();
        }
        return remove;
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(collection, "elements");
        // The argument is turned into a set first, so when the delegate scans itself and asks the
        // argument whether it contains an element, each check is a hash lookup.
        boolean removeAll = this.delegate.removeAll(kotlin.collections.CollectionsKt.toSet((Iterable) collection));
        if (removeAll) {
            setChanged();
            notifyObservers();
        }
        return removeAll;
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(collection, "elements");
        return this.delegate.retainAll(collection);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final Object[] toArray() {
        // CollectionToArray builds the array from this set's size and iterator, which reflect the
        // delegate's contents.
        return CollectionToArray.toArray(this);
    }

    @Override
    public final <T> T[] toArray(T[] array) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(array, "array");
        // If the caller's array is large enough it is filled in place; otherwise a new array of
        // the same runtime type is returned, as Collection.toArray requires.
        return (T[]) CollectionToArray.toArray(this, array);
    }
}
