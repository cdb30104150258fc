/*
 * Turns an index into a call of itemAction with that index and the matching element of items. This
 * lets a function of (index, item) be driven by the index alone.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class IndexedItemMapper3 implements Function1 {

    public final Function2 itemAction;
    public final List items;

    public IndexedItemMapper3(Function2 itemAction, List items) {
        this.itemAction = itemAction;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p1) {
        int index = ((Number) p1).intValue();
        Integer boxedIndex = index;
        // An index outside the list makes List.get throw before itemAction is reached.
        Object item = this.items.get(index);
        return this.itemAction.invoke(boxedIndex, item);
    }
}
