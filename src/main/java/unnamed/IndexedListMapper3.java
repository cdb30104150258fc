/*
 * Function that converts its numeric argument to an int index, fetches that list item and returns
 * the result of applying the stored transform to it; a bad index throws from the list.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

public final class IndexedListMapper3 implements Function1 {
    public final Function1 transform;
    public final List items;

    public IndexedListMapper3(Function1 function1, List list) {
        this.transform = function1;
        this.items = list;
    }

    @Override
    public final Object invoke(Object i) {
        Object item = this.items.get(((Number) i).intValue());
        return this.transform.invoke(item);
    }
}
