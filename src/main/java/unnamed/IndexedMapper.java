/*
 * Turns a list index into a mapped value by narrowing the number to int, fetching that item and
 * returning mapper's result; an out-of-range index throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

public final class IndexedMapper implements Function1 {
    public final Function1 mapper;
    public final List items;

    public IndexedMapper(Function1 function1, List list) {
        this.mapper = function1;
        this.items = list;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        return this.mapper.invoke(this.items.get(((Number) obj).intValue()));
    }
}
