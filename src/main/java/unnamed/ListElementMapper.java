/*
 * Maps an index to a result: the Number argument is narrowed with intValue, the list element at
 * that index is fetched, and the mapper's result for it is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ListElementMapper implements Function1 {
    public final Function1 mapper;
    public final List items;

    public ListElementMapper(Function1 mapper, List items) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Number argument throws ClassCastException, and an index outside the list fails in
        // List.get.
        return this.mapper.invoke(this.items.get(((Number) obj).intValue()));
    }
}
