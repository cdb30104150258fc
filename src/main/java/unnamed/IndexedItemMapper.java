package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

/**
 * Maps an index (Int) to an item in a list using the mapper.
 */
public final class IndexedItemMapper implements Function1 {
    public final Function1 mapper;

    public final List items;

    public IndexedItemMapper(Function1 mapper, List items) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public Object invoke(Object param) {
        // param has to be a Number. An index outside items throws IndexOutOfBoundsException before
        // mapper runs.
        int index = ((Number) param).intValue();
        Object item = this.items.get(index);
        return this.mapper.invoke(item);
    }
}
