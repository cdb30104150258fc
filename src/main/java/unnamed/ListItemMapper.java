/*
 * Turns an index into a mapped item: invoke reads the list entry at that position and returns the
 * mapper's result for it. An index outside the list throws from List.get.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ListItemMapper implements Function1 {
    public final Function1 mapper;
    public final List items;

    public ListItemMapper(Function1 mapper, List items) {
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
