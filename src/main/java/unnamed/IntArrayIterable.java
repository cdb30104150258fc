/*
 * Lets an int array be iterated as a Kotlin read-only Iterable, handing out a new iterator over
 * the wrapped array each time iterator is called.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;
import kotlin.jvm.internal.ArrayIteratorsKt;

public final class IntArrayIterable implements Iterable, KMappedMarker {
    public final int[] values;

    public IntArrayIterable(int[] values) {
        this.values = values;
    }

    @Override
    public final Iterator iterator() {
        int[] values = this.values;
        // Throws if the array is null, before any iterator is made.
        values.getClass();
        return ArrayIteratorsKt.iterator(values);
    }
}
