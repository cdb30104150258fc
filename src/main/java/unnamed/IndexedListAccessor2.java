package unnamed;

import java.util.List;

public final class IndexedListAccessor2 implements UnaryFunction {
    public final List items;

    public IndexedListAccessor2(List list) {
        items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        // Always returns null for any index inside the list.
        items.get(index);
        return null;
    }
}
