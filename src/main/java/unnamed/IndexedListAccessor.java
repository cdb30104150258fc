package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

/**
 * Maps an index (Int) to an item in a list using a mapper.
 */
public final class IndexedListAccessor implements Function1 {
    public final Function1 mapper;

    public final List items;

    public IndexedListAccessor(Function1 mapper, List items) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public Object invoke(Object param) {
        // intValue() truncates a fractional index, so 2.7 reads the item at 2. An out-of-range
        // index throws before mapper is called.
        int index = ((Number) param).intValue();
        Object item = this.items.get(index);
        return this.mapper.invoke(item);
    }
}
