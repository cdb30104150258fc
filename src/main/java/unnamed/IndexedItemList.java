/*
 * Holds a list of ListItem values and an offset that grows in steps of 1000, and renders both as
 * text.
 */
package unnamed;

import java.util.ArrayList;

public final class IndexedItemList {
   public ArrayList items = null;
   public int offset = 0;

   public final void advanceBlock() {
      this.offset += 1000;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      ArrayList items = this.items;
      // items starts null and must be assigned before toString is called, or size() throws a
      // NullPointerException.
      int size = items.size();
      int i = 0;

      while (i < size) {
         Object item = items.get(i);
         i++;
         builder.append((ListItem) item);
         builder.append(' ');
      }

      return ComposeErrors.appendOffset(builder.append('['), this.offset, ']');
   }
}
