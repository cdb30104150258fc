/*
 * Function that converts its numeric argument to an int index, looks up that list item, discards
 * it and returns null; an out-of-range index throws from the list.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

public final class IndexedListAccessor2 implements Function1 {
    public final List items;

    public IndexedListAccessor2(List list) {
        items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        items.get(index);
        return null;
    }
}
