/*
 * Maps an index to a transformed list element. invoke converts the argument to int, fetches that
 * item and returns mapper's result for it, and an index outside the list throws from List.get.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

public final class IndexedListMapper implements Function1 {
   public final Function1 mapper;
   public final List items;

   public IndexedListMapper(Function1 mapper, List list) {
      this.mapper = mapper;
      this.items = list;
   }

   @Override
   public final Object invoke(Object o) {
      int index = ((Number)o).intValue();
      Object item = this.items.get(index);
      return this.mapper.invoke(item);
   }
}
