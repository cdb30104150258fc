/*
 * Maps an index to a result: invoke reads the element of items at that index and returns mapper's
 * output for it. An index outside the list throws from List.get.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ListIndexMapper implements Function1 {
    public final Function1 mapper;
    public final List items;

    public ListIndexMapper(Function1 function1, List list) {
        this.mapper = function1;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        return this.mapper.invoke(this.items.get(intValue));
    }
}
