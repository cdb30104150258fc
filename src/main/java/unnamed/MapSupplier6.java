/*
 * Wraps a map in a one-argument function that ignores its argument and returns the same map every
 * time.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class MapSupplier6 implements Function1 {

    public final Map map;

    public MapSupplier6(Map map) {
        this.map = map;
    }

    @Override
    public final Object invoke(Object o) {

        return map;
    }
}
