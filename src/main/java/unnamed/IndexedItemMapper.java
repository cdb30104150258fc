package unnamed;

import java.util.List;

/**
 * Maps an index (Int) to an item in a list using the mapper.
 */
public final class IndexedItemMapper implements qv3 {
    public final qv3 mapper;

    public final List items;

    public IndexedItemMapper(qv3 mapper, List items) {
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
