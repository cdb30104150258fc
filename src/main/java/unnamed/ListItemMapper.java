package unnamed;

import java.util.List;

public final class ListItemMapper implements qv3 {
    public final qv3 mapper;
    public final List items;

    public ListItemMapper(qv3 mapper, List items) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number whose int value is a valid index into items, or List.get
        // throws IndexOutOfBoundsException.
        int index = ((Number) obj).intValue();
        Object item = this.items.get(index);
        return this.mapper.invoke(item);
    }
}
