/*
 * Ignores its argument and returns the stored map on every invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class MapSupplier implements Function1 {
    public final Map map;

    public MapSupplier(Map map) {
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.map;
    }
}
