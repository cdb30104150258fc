package unnamed;

import java.util.List;

public final class ListElementMapper implements qv3 {
    public final qv3 mapper;
    public final List items;

    public ListElementMapper(qv3 mapper, List items) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must be a Number that indexes into items. intValue truncates a fractional value.
        return this.mapper.invoke(this.items.get(((Number) obj).intValue()));
    }
}
