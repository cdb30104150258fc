package unnamed;

import java.util.List;

public final class IndexedListMapper4 implements qv3 {

    public final qv3 mapper;
    public final List items;

    public IndexedListMapper4(qv3 mapper, List items) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public final Object invoke(Object value) {
        // An index outside the list throws. A non-Number argument fails the cast.
        int index = ((Number)value).intValue();
        return this.mapper.invoke(this.items.get(index));
    }
}
