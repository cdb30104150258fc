/*
 * Function that returns the map it was built with, whatever argument it receives.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class MapSupplier4 implements Function1 {
    public final Map map;

    public MapSupplier4(Map map) {
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.map;
    }
}
