/*
 * Live Set view of the keys of a BackedMap. Membership and size are read from the map. clear,
 * remove and iteration go through the map itself, so changes show up in both directions. Adding
 * keys is unsupported.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class MapKeySet
extends SizedSet
implements Set {
    public final BackedMap map;

    public MapKeySet(BackedMap map) {
        // The size passed to the superclass is 0 because getSize reads the map's current size on
        // every call.
        super(0);
        map.getClass();
        this.map = map;
    }

    @Override
    public final boolean add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object object) {
        return this.map.backing.containsKey(object);
    }

    @Override
    public final int getSize() {
        return this.map.size();
    }

    @Override
    public final Iterator iterator() {
        return new DelegatingIterator(this.map);
    }

    @Override
    public final boolean remove(Object object) {
        // Checking the key first lets the method return false for an absent key instead of calling
        // remove on the map.
        if (this.map.backing.containsKey(object)) {
            this.map.remove(object);
            return true;
        }
        return false;
    }
}
