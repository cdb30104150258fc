package unnamed;

import java.util.List;

public final class ListIndexFunction implements UnaryFunction {
    public final UnaryFunction mapper;
    public final List list;

    public ListIndexFunction(UnaryFunction function, List list) {
        this.mapper = function;
        this.list = list;
    }

    // Looks up the element at the given index and passes it to the mapper.
    @Override
    public final Object invoke(Object obj) {
        // Any Number is truncated to int, so 2.7 becomes index 2. An out-of-range index throws
        // from List.get before the mapper runs.
        int intValue = ((Number) obj).intValue();
        Object obj2 = this.list.get(intValue);
        return this.mapper.invoke(obj2);
    }
}
