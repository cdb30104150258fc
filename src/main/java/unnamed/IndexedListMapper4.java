/*
 * Function that takes an index, looks up that element in items and returns mapper applied to it; a
 * non-Number argument fails the cast, and an out-of-range index throws from List.get.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

public final class IndexedListMapper4 implements Function1 {

    public final Function1 mapper;
    public final List items;

    public IndexedListMapper4(Function1 mapper, List items) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public final Object invoke(Object value) {
        int index = ((Number)value).intValue();
        return this.mapper.invoke(this.items.get(index));
    }
}
