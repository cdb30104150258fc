/*
 * Maps an index to a value: invoke reads the Number as an int, fetches that element of items and
 * returns mapper's result for it; List.get throws when the position is out of range.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

public final class IndexedMapper2 implements Function1 {
    public final Function1 mapper;
    public final List items;

    public IndexedMapper2(Function1 mapper, List items) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        List list = this.items;
        return this.mapper.invoke(list.get(index));
    }
}
