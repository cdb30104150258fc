/*
 * Computes the offset that places an item in the middle of its container from their two sizes,
 * with a typed invoke and an Object bridge for Function2 callers.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class CenterOffsetFunction extends Lambda implements Function2 {
    public static final CenterOffsetFunction INSTANCE = new CenterOffsetFunction();

    public CenterOffsetFunction() {
        super(2);
    }

    // Offset that centers the item within the container.
    public final Integer invoke(ContainerInfo container, ItemInfo item) {
        // These calls throw only if an argument is null.
        container.getClass();
        item.getClass();
        // Integer division truncates toward zero: container 100 and item 30 give 35, while
        // container 30 and item 35 give -5/2 = -2.
        return (container.containerSize() - item.itemSize()) / 2;
    }

    @Override
    public Object invoke(Object container, Object item) {
        return this.invoke((ContainerInfo)container, (ItemInfo)item);
    }
}
