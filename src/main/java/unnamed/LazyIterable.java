package unnamed;

import java.util.Iterator;

/**
 * LazyIterable is a wrapper for an iterator factory and represents a sequence that can be iterated multiple times.
 */
public final class LazyIterable implements Iterable, SequenceMarker {
    public final ov3 factory;

    public LazyIterable(ov3 factory) {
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
