package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.functions.Function0;
import java.util.Iterator;

/**
 * LazyIterable is a wrapper for an iterator factory and represents a sequence that can be iterated multiple times.
 */
public final class LazyIterable implements Iterable, KMappedMarker {
    public final Function0 factory;

    public LazyIterable(Function0 factory) {
        factory.getClass();
        this.factory = factory;
    }

    @Override
    public Iterator iterator() {
        // The factory is invoked on every call, so each iteration starts from a fresh iterator.
        // The factory has to return an Iterator.
        return new IteratorWrapper((Iterator) this.factory.invoke());
    }
}
