package unnamed;

import java.util.List;

/**
 * Treats the argument as an index into items. An out-of-range index throws from List.get.
 */
public final class IndexedListMapper2 implements qv3 {
    public final qv3 mapper;
    public final List items;

    public IndexedListMapper2(qv3 mapper, List items) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        Object item = this.items.get(index);
        return this.mapper.invoke(item);
    }
}
