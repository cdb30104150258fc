package unnamed;

import java.util.Iterator;

/**
 * Adapts a plain Iterable to a Sequence. Each iterator call delegates afresh, so it always reflects the
 * underlying iterable.
 */
public final class IterableWrapper implements kotlin.sequences.Sequence {

   public final Iterable iterable;

   public IterableWrapper(final Iterable iterable) {
      this.iterable = iterable;
   }

   @Override
   public final Iterator iterator() {
      return this.iterable.iterator();
   }
}
