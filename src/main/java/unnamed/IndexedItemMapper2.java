package unnamed;

import java.util.List;

/**
 * Maps an index to transform applied to items[index]; an out-of-range index throws from List.get.
 */
public final class IndexedItemMapper2 implements qv3 {

   public final qv3 transform;

   public final List items;

   public IndexedItemMapper2(final qv3 transform, final List items) {
      this.transform = transform;
      this.items = items;
   }

   @Override
   public final Object invoke(Object indexArg) {
      int index = ((Number)indexArg).intValue();
      return this.transform.invoke(this.items.get(index));
   }
}
