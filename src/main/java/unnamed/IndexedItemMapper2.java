/*
 * Maps an index to transform applied to the item at that index, so a callback keyed by position
 * can work on the list's elements.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

public final class IndexedItemMapper2 implements Function1 {

   public final Function1 transform;

   public final List items;

   public IndexedItemMapper2(final Function1 transform, final List items) {
      this.transform = transform;
      this.items = items;
   }

   @Override
   public final Object invoke(Object indexArg) {
      // The index must be within items, or get throws.
      int index = ((Number)indexArg).intValue();
      return this.transform.invoke(this.items.get(index));
   }
}
