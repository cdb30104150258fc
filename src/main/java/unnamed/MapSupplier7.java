/*
 * A one-argument function that ignores its argument and always returns the map it was built with.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class MapSupplier7 implements Function1 {

    public final Map $map;

    public MapSupplier7(Map map) {
        this.$map = map;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.$map;
    }
}
