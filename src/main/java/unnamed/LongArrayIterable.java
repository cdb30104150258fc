/*
 * Iterable view over a long array held by reference; each iterator() call null-checks the array
 * and returns a fresh iterator over its current contents.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;
import kotlin.jvm.internal.ArrayIteratorsKt;

public final class LongArrayIterable
    implements Iterable, KMappedMarker
{

    public final long values[];

    @Override
    public final Iterator iterator()
    {
        long al[] = values;
        al.getClass();
        return ArrayIteratorsKt.iterator(al);
    }

    public LongArrayIterable(long al[])
    {
        values = al;
    }
}
