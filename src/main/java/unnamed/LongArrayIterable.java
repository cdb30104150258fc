package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

/**
 * The constructor keeps the caller's array as is, without copying it.
 */
public final class LongArrayIterable
    implements Iterable, KMappedMarker
{

    public final long values[];

    @Override
    public final Iterator iterator()
    {
        long al[] = values;
        al.getClass();
        return new LongArrayIterator(al);
    }

    public LongArrayIterable(long al[])
    {
        values = al;
    }
}
