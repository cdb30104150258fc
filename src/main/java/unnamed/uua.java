/*
 * Iterates read-only over a byte array, wrapping each byte in a tua; the position b starts at 0
 * and rises by one on each next call.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class uua implements Iterator, KMappedMarker {
  public int b;
  public final byte[] a;

  public uua(byte[] a) {
    a.getClass();
    this.a = a;
  }

  @Override
  public final boolean hasNext() {
    return this.b < this.a.length;
  }

  @Override
  public final Object next() {
    int index = this.b;
    byte[] array = this.a;
    // Past the end, the index text is passed to sq.v, and null is returned if that call comes
    // back.
    if (index < array.length) {
      this.b = index + 1;
      byte value = array[index];
      return new tua(value);
    }
    sq.v(String.valueOf(index));
    return null;
  }

  @Override
  public final void remove() {
    // remove always throws, so the array can't be changed through this iterator.
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
