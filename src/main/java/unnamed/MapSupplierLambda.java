/*
 * Function that ignores its argument and returns the map captured at construction, the same
 * reference each time.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class MapSupplierLambda implements Function1 {
    public final Map map;

    public MapSupplierLambda(Map map) {
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.map;
    }
}
