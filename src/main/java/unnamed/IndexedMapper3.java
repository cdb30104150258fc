package unnamed;

import java.util.List;

public final class IndexedMapper3 implements qv3 {
  public final qv3 block;
  public final List list;

  public IndexedMapper3(qv3 block, List list) {
    this.block = block;
    this.list = list;
  }

  @Override
  public final Object invoke(Object value) {
    // The value must be a Number within list bounds; otherwise list.get throws.
    int index = ((Number) value).intValue();
    Object item = this.list.get(index);
    return this.block.invoke(item);
  }
}
