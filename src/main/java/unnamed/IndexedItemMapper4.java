/*
 * Adapts a two-argument action into a function of an index: it fetches the item at that index and
 * calls the action with the index and the item.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class IndexedItemMapper4 implements Function1 {
    public final Function2 action;
    public final List items;

    public IndexedItemMapper4(Function2 action, List items) {
        this.action = action;
        this.items = items;
    }

    @Override
    public final Object invoke(Object arg) {
        // Any Number is accepted and truncated to int, so 2.7 becomes index 2; an index outside
        // the list makes get throw.
        int index = ((Number)arg).intValue();
        Integer boxedIndex = index;
        Object item = this.items.get(index);
        return this.action.invoke(boxedIndex, item);
    }
}
