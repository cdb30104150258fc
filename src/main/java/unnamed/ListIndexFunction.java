package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ListIndexFunction implements Function1 {
    public final Function1 mapper;
    public final List list;

    public ListIndexFunction(Function1 function, List list) {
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
