/*
 * A function that treats its argument as a list index, looks up the item at that index and returns
 * the wrapped mapper's result for it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

public final class IndexedListMapper2 implements Function1 {
    public final Function1 mapper;
    public final List items;

    public IndexedListMapper2(Function1 mapper, List items) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        // An index outside the list makes get throw, and a non-Number argument fails at the cast
        // above.
        Object item = this.items.get(index);
        return this.mapper.invoke(item);
    }
}
