/*
 * Acts as a Function1 that turns an integer index into the result of block applied to the list
 * element at that index.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

public final class IndexedMapper3 implements Function1 {
  public final Function1 block;
  public final List list;

  public IndexedMapper3(Function1 block, List list) {
    this.block = block;
    this.list = list;
  }

  @Override
  public final Object invoke(Object value) {
    // The index arrives boxed as a Number, and an index outside the list throws
    // IndexOutOfBoundsException from List.get.
    int index = ((Number) value).intValue();
    Object item = this.list.get(index);
    return this.block.invoke(item);
  }
}
