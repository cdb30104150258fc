/*
 * Function1 that ignores its argument and returns the same map reference given at construction on
 * every call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class MapValueSupplier implements Function1 {

    public final Map map;

    public MapValueSupplier(Map map) {

        this.map = map;
    }

    @Override
    public final Object invoke(Object ignored) {

        return this.map;
    }
}
