/*
 * Treats its argument as an index into the list, reads that element and returns null. An index
 * outside the list makes List.get throw, and a non-number fails the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ListItemGetter implements Function1 {
   public final List items;

   public ListItemGetter(List items) {
      this.items = items;
   }

   @Override
   public final Object invoke(Object value) {
      int index = ((Number) value).intValue();
      this.items.get(index);
      return null;
   }
}
