/*
 * Implements a mutable Set over the keys of a BackingMap. Adding goes through the map's insert
 * with a callback that reports whether anything changed; lookups, removal and size go straight to
 * the underlying map. Null is never reported as contained and cannot be removed. Bulk operations
 * are built from the single-element methods.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class MapBackedSet implements Set, KMutableSet {

    /**
     * All elements live as keys in this map; the set keeps no other state.
     */
    public final BackingMap backingMap = new BackingMap(0, 1, null);

    @Override
    public final boolean add(Object o) {
        // The callback can set this holder during insert; if it never does, add returns false.
        kotlin.jvm.internal.Ref.BooleanRef menuCallbackHolder = new kotlin.jvm.internal.Ref.BooleanRef();
        AddCallback addCallback = new AddCallback(menuCallbackHolder, (byte) 1);
        this.backingMap.insert(o, addCallback);
        return menuCallbackHolder.element;
    }

    @Override
    public final boolean addAll(Collection collection) {
        boolean changed = false;
        Iterator it = ((Iterable) collection).iterator();

        while (it.hasNext()) {
            // add is evaluated before changed, so every element is inserted even after an earlier
            // add has succeeded.
            if (add(it.next()) || changed) {
                changed = true;
            }
        }

        return changed;
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean contains(Object o) {
        // A null element returns false without touching the map.
        return o != null ? this.backingMap.map.containsKey(o) : false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        // An empty argument is contained in every set, including an empty one.
        if (((Collection) iterable).isEmpty()) {
            return true;
        } else {
            Iterator it = iterable.iterator();

            do {
                if (!it.hasNext()) {
                    return true;
                }
            } while (this.contains(it.next()));

            return false;
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.backingMap.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new MapBackedSetIterator(this);
    }

    @Override
    public final boolean remove(Object o) {
        return o != null ? this.backingMap.map.remove(o) != null : false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        boolean changed = false;
        Iterator it = ((Iterable) collection).iterator();

        while (it.hasNext()) {
            if (this.remove(it.next()) || changed) {
                changed = true;
            }
        }

        return changed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        // Elements to drop are collected first and removed afterwards, so the key set is not
        // modified while it is being iterated.
        Set toRemove = new LinkedHashSet();

        for (Object element : this.backingMap.keySet()) {
            if (!collection.contains(element)) {
                toRemove.add(element);
            }
        }

        return this.removeAll((Collection) toRemove);
    }

    @Override
    public final int size() {
        return this.backingMap.map.size();
    }

    @Override
    public final Object[] toArray(Object[] ts) {
        return kotlin.jvm.internal.CollectionToArray.toArray(this, ts);
    }

    @Override
    public final Object[] toArray() {
        return kotlin.jvm.internal.CollectionToArray.toArray(this);
    }
}
