/*
 * Walks the elements of a linked set by following the next link stored for each element in a map,
 * starting from a given first element. The index counts elements returned so far, and iteration
 * ends once it reaches the map's size. Removal is not supported.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public class PersistentSetIterator implements Iterator, KMappedMarker {
    public final Map links;
    public Object nextElement;
    public int index;

    public PersistentSetIterator(Object nextElement, Map<Object, ElementLinks> links) {
        links.getClass();
        this.nextElement = nextElement;
        this.links = links;
    }

    @Override
    public final boolean hasNext() {
        // The map size bounds the walk, so a chain longer than the map is never followed past its
        // last counted element.
        return this.index < this.links.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            Errors.noSuchElement();
            return null;
        }
        Object element = this.nextElement;
        this.index++;
        Map map = this.links;
        // Links are looked up by the element itself. A null result means the element's hash code
        // changed after insertion, so the chain cannot be followed and the iterator fails.
        Object elementLinks = map.get(element);
        if (elementLinks == null) {
            throw new ConcurrentModificationException(ComposeErrors.messageWith("Hash code of an element (", ") has changed after it was added to the persistent set.", element));
        }
        this.nextElement = ((ElementLinks) elementLinks).next;
        return element;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
