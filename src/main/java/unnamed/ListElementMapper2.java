/*
 * Turns an index into a mapped list element: invoke reads the number as an int and returns mapper
 * applied to that element of list.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ListElementMapper2 implements Function1 {
    public final Function1 mapper;
    public final List list;

    public ListElementMapper2(Function1 mapper, List list) {
        this.mapper = mapper;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        // An index outside 0 to size minus 1 makes List.get throw.
        return this.mapper.invoke(this.list.get(intValue));
    }
}
