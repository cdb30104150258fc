/*
 * Live key-set view over a MapStore. Size, membership, clear, remove and iteration all go straight
 * to the map, so changes on either side show on the other. add is refused with
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class MapKeySetView extends SizedSet implements Set {
    public final MapStore map;

    public MapKeySetView(MapStore mapStore) {
        super(0);
        mapStore.getClass();
        this.map = mapStore;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final int getSize() {
        return this.map.size();
    }

    @Override
    public final Iterator iterator() {
        return new MapKeyIterator(this.map);
    }

    /**
     * Presence is checked first, so the boolean reports whether the key was there, independent of
     * what MapStore.remove returns.
     */
    @Override
    public final boolean remove(Object obj) {
        MapStore mapStore = this.map;
        if (!mapStore.containsKey(obj)) {
            return false;
        }
        mapStore.remove(obj);
        return true;
    }
}
