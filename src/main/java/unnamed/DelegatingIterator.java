/*
 * Iterates by forwarding hasNext, next and remove to an oe7 built from the given map's b field and
 * the map itself, so every step of this iterator is a step of that wrapped object.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;
import java.util.Objects;

public final class DelegatingIterator implements Iterator, KMappedMarker {
    public final oe7 delegate;

    public DelegatingIterator(je7 navigableMap) {
        // Fails with NullPointerException before b is read, so a null map never reaches the oe7
        // constructor.
        Objects.requireNonNull(navigableMap);
        this.delegate = new oe7(navigableMap.b, navigableMap);
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        this.delegate.next();
        // The return value of next() is dropped; the caller gets field c as it stands after that
        // call.
        return this.delegate.c;
    }

    @Override // java.util.Iterator
    public final void remove() {
        this.delegate.remove();
    }
}
