/*
 * Function1 that ignores its argument and returns the same captured map instance on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class MapSupplier5
    implements Function1
{

    public final Map map;

    @Override
    public final Object invoke(Object obj)
    {
        return map;
    }

    public MapSupplier5(Map map)
    {
        this.map = map;
    }
}
