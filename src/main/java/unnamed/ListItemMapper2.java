/*
 * Maps an index to the element at that position in items and returns whatever onItem returns for
 * it; an index out of range throws from List.get.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ListItemMapper2 implements Function1 {
    public final Function1 onItem;
    public final List items;

    public ListItemMapper2(Function1 onItem, List items) {
        this.onItem = onItem;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        int position = ((Number) index).intValue();
        Object item = items.get(position);
        return onItem.invoke(item);
    }
}
