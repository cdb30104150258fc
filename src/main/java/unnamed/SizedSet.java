/*
 * Base for mutable sets whose size() forwards to getSize(). Subclasses supply add, getSize and the
 * iterator that AbstractSet needs.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableSet;
import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedSet extends AbstractSet implements Set, KMutableSet {
    public SizedSet() {}

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public abstract boolean add(Object k);

    public abstract int getSize();

    public SizedSet(int i) {}
}
