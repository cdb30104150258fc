/*
 * Exposes a float array as an Iterable, handing out a new Kotlin array iterator on each call. The
 * array is held by reference, so later writes to it show up.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;
import kotlin.jvm.internal.ArrayIteratorsKt;

public final class FloatArrayIterable implements Iterable, KMappedMarker {

    public final float[] values;

    public FloatArrayIterable(float[] fArr) {
        this.values = fArr;
    }

    @Override
    public final Iterator iterator() {
        float[] fArr = this.values;
        // A null array throws NullPointerException here.
        fArr.getClass();
        return ArrayIteratorsKt.iterator(fArr);
    }
}
